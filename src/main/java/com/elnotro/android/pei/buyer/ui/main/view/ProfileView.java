package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * View contract that exposes a keyword input and a way to clear it.
 */
public interface ProfileView extends IBaseView {
    void clearKeyword();

    String getKeyword();
}
