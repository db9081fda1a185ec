package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Second step of a password reset: the new password typed, and what happens once it is set.
 */
public interface ProfileView extends IBaseView {
    void showSuccess();

    String getPassword();
}
