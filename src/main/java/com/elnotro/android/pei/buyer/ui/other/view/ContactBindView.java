package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Binding form exposing mobile, code and password, plus a countdown callback taking an int.
 */
public interface ContactBindView extends IBaseView {
    void onCountdown(int data);

    String getMobile();

    int getType();

    String getCode();

    String getPassword();

}
