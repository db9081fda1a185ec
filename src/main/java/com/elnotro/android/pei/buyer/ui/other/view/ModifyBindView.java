package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Verifies the contact bound now, mobile (mode 0) or email (mode 1), with a code sent to it; the
 * countdown is the seconds left, -1 while sending, 0 when a code may be asked for.
 */
public interface ModifyBindView extends IBaseView {
    void showCountdown(int seconds);

    int getMode();

    String getVerifyCode();
}
