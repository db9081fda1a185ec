/*
 * Lets the presenter read the contact and code typed, push the code countdown, and pass the phone,
 * email and code on through showResult for the next step.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * First step of a password reset: the mobile or email typed and the code received, the code
 * countdown, and the hand-over to the new-password step.
 */
public interface ResetPwdVerifyView extends IBaseView {
    /**
     * Seconds left before another code may be asked for; -1 while sending, 0 when ready.
     */
    void showCountdown(int seconds);

    void showResult(String phone, String email, String code);

    String getContact();

    String getCode();
}
