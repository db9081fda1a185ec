/*
 * Dialog button listener that hands the clicked dialog to the presenter's goToLogin, which starts
 * the login screen and then dismisses the dialog. The presenter attaches it to the prompt shown to
 * logged-out users.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LoginClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final StoreSelectPresenter presenter;

    private LoginClickListener(StoreSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public static SweetAlertDialog.OnSweetClickListener create(StoreSelectPresenter presenter) {
        return new LoginClickListener(presenter);
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        presenter.goToLogin(sDialog);
    }

}
