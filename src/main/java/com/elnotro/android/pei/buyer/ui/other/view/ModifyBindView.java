package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Screen with an int request type, an input value and an int countdown callback.
 */
public interface ModifyBindView extends IBaseView {
    void onCountdown(int code);

    String getInputValue();

    int getRequestType();

}
