package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Shows an account string and exposes the account and password typed in.
 */
public interface AccountView extends IBaseView {
    void showAccount(String data);

    String getAccount();

    String getPassword();
}
