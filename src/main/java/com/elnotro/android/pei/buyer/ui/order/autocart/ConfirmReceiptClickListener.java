/*
 * A SweetAlertDialog click listener bound to one OrderPresenter that passes the clicked dialog to
 * confirmReceipt; the factory method is the only way to build one.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ConfirmReceiptClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final OrderPresenter presenter;

    private ConfirmReceiptClickListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(OrderPresenter presenter) {
        return new ConfirmReceiptClickListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        presenter.confirmReceipt(dialog);
    }
}
