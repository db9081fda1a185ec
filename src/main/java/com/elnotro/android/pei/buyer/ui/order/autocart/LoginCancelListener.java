/*
 * Dialog click listener that sends the clicked dialog to
 * CartOrderPresenter.redirectToLoginOnCancel, which opens the login screen and dismisses the
 * dialog; submitAutoCarts attaches it when a guest tries to submit auto-carts.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LoginCancelListener implements SweetAlertDialog.OnSweetClickListener {
    private final CartOrderPresenter presenter;

    private LoginCancelListener(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(CartOrderPresenter presenter) {
        return new LoginCancelListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.redirectToLoginOnCancel(sweetAlertDialog);
    }
}
