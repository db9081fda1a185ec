/*
 * Confirm-button handler for the login prompt that buyNow shows when the user is not logged in. A
 * click opens the login screen through the activity, which also dismisses this dialog.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LoginConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final GoodsDetailActivity activity;

    private LoginConfirmListener(final GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public static SweetAlertDialog.OnSweetClickListener create(final GoodsDetailActivity activity) {
        return new LoginConfirmListener(activity);
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        activity.goToLogin(sweetAlertDialog);
    }
}
