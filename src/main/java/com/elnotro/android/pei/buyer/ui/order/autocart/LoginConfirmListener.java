/*
 * Dialog click listener that sends the clicked dialog to
 * CartOrderPresenter.redirectToLoginOnConfirm, which opens the login screen and dismisses the
 * dialog; submitCarts attaches it when a guest tries to submit normal carts.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LoginConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final CartOrderPresenter presenter;

    private LoginConfirmListener(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(CartOrderPresenter presenter) {
        return new LoginConfirmListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.redirectToLoginOnConfirm(sweetAlertDialog);
    }
}
