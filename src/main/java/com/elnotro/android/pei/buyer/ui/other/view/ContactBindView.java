package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Binding form for a new mobile (mode 0) or email (mode 1) with the code sent to it; the countdown
 * is the seconds left, -1 while sending, 0 when a code may be asked for.
 */
public interface ContactBindView extends IBaseView {
    void updateCountdown(int seconds);

    int getMode();

    String getPhone();

    String getEmail();

    String getVerifyCode();
}
