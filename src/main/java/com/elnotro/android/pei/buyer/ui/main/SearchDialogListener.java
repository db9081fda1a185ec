/*
 * Turns a SweetAlertDialog button click into a call to SearchActivity.onAlertClick and passes
 * along the dialog that was clicked.
 */
package com.elnotro.android.pei.buyer.ui.main;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class SearchDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final SearchActivity activity;

    private SearchDialogListener(final SearchActivity activity) {
        this.activity = activity;
    }

    public static SweetAlertDialog.OnSweetClickListener create(final SearchActivity activity) {
        return new SearchDialogListener(activity);
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        activity.onAlertClick(sweetAlertDialog);
    }
}
