/*
 * View contract that shows a list of EMConversation chats or an error state, and hides its loading
 * indicator.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

public interface ConversationView extends IBaseView {
    void hideLoading();

    void showConversations(List<EMConversation> value);

    void showError();
}
