package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Settings screen: the installed version, a hint when a newer one is out, and the close after a
 * log out.
 */
public interface SettingView extends IBaseView {
    void showVersion(String version);

    void showNewVersion();

    void finishWithSuccess();

}
