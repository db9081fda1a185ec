/*
 * A SweetAlertDialog click listener bound to one OrderPresenter that passes the clicked dialog to
 * confirmReject; the factory method is the only way to build one.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ConfirmRejectClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final OrderPresenter presenter;

    private ConfirmRejectClickListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(OrderPresenter presenter) {
        return new ConfirmRejectClickListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        presenter.confirmReject(dialog);
    }
}
