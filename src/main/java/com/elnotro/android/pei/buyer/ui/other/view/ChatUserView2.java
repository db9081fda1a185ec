/*
 * showUser fills the profile, showChatLoginState reports the chat login as true or false, and
 * showLoadError reports that loading failed.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.User;

/**
 * The profile screen: the user's fields, whether the chat account is logged in, a failed load.
 */
public interface ChatUserView2 extends IBaseView {
    void showUser(User user);

    void showChatLoginState(boolean loggedIn);

    void showLoadError();
}
