/*
 * A SweetAlertDialog click listener that hands the clicked dialog, together with the PayActivity
 * it was created for, to the static PayActivity.dispatchRefreshOrderAfterDialog.
 */
package com.elnotro.android.pei.buyer.ui.order;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class PayClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final PayActivity activity;

    private PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    public static SweetAlertDialog.OnSweetClickListener create(PayActivity activity) {
        return new PayClickListener(activity);
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        PayActivity.dispatchRefreshOrderAfterDialog(activity, dialog);
    }
}
