package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Minimal loading view: a progress state and a text message.
 */
public interface DataLoadView extends IBaseView {
    void showMessage(String message);

    void showProgress();
}
