/*
 * Confirm listener for the leave-payment alert opened by PayActivity.onBackPressed: clicking
 * confirm dismisses that dialog and finishes the activity with the order captured at creation,
 * through PayActivity.dispatchDismissAndFinish.
 */
package com.elnotro.android.pei.buyer.ui.order;

import com.elnotro.android.pei.buyer.model.BaseOrder;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class PayDialogConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final PayActivity activity;
    private final BaseOrder order;

    private PayDialogConfirmListener(PayActivity activity, BaseOrder order) {
        this.activity = activity;
        this.order = order;
    }

    public static SweetAlertDialog.OnSweetClickListener create(PayActivity activity, BaseOrder order) {
        return new PayDialogConfirmListener(activity, order);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        PayActivity.dispatchDismissAndFinish(activity, order, sweetAlertDialog);

    }
}
