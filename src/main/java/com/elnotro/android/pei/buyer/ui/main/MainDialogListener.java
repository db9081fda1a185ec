/*
 * Turns a SweetAlertDialog button click into a call to MainActivity.dismissAndFinish and passes
 * along the dialog that was clicked.
 */
package com.elnotro.android.pei.buyer.ui.main;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class MainDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainActivity activity;

    private MainDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static SweetAlertDialog.OnSweetClickListener create(final MainActivity activity) {
        return new MainDialogListener(activity);
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        activity.dismissAndFinish(sweetAlertDialog);
    }
}
