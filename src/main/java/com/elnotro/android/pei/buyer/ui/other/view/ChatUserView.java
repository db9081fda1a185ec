/*
 * Screen contract that receives one chat user's data to show, or a call to show an error.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.NetChatUser;

public interface ChatUserView extends IBaseView {
    void showChatUser(NetChatUser data);

    void showError();
}
