package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Password change: shows the account's name and gives the current password (getAccount) and the
 * new one (getPassword).
 */
public interface AccountView extends IBaseView {
    void showAccountName(String name);

    String getAccount();

    String getPassword();
}
