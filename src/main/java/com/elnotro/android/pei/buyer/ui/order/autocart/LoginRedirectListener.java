/*
 * Dialog click listener that sends the clicked dialog to CartOrderPresenter.redirectToLogin, which
 * opens the login screen and dismisses the dialog; onStoreSelectEvent attaches it when a guest
 * tries to open the user popup.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    private final CartOrderPresenter presenter;

    private LoginRedirectListener(CartOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(CartOrderPresenter presenter) {
        return new LoginRedirectListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.redirectToLogin(sweetAlertDialog);
    }
}
