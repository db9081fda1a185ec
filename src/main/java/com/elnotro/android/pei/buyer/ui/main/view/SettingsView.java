package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Login screen: the account and password typed, and what happens once logged in. (Activity's own
 * final getTitle rules those names out.)
 */
public interface SettingsView extends IBaseView {
    String getAccount();

    String getPassword();

    void refreshPage();
}
