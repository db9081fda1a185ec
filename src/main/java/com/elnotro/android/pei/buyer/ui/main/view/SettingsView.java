package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * View contract that exposes title and subtitle text and can refresh the page.
 */
public interface SettingsView extends IBaseView {
    String getTitle();

    String getSubtitle();

    void refreshPage();
}
