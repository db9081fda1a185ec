/*
 * What the register screen offers its presenter: the four typed values are read through the
 * getters, and the countdown, success, failure and closing of the page are pushed back to the
 * screen.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Register screen: the form typed (user name, password, mobile or email the code goes to, code),
 * the code countdown, and the outcomes.
 */
public interface RegisterView extends IBaseView {
    /**
     * Seconds left before another code may be asked for; -1 while sending, 0 when ready.
     */
    void showCountdown(int seconds);

    void closePage();

    String getUserName();

    String getPassword();

    String getContact();

    String getCode();

    void showFailure();

    void showSuccess();
}
