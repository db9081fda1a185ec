package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Settings screen showing a version string, with loading shown and hidden separately.
 */
public interface SettingView extends IBaseView {
    void showVersion(String version);

    void showLoading();

    void hideLoading();

}
