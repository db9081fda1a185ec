/*
 * Contract a chat screen fulfils so its presenter can drive it: the loading indicator, closing,
 * listing or refreshing EMMessage items, scrolling to the bottom, setting a title, opening an
 * order search for a store id, and showing an order.
 */
package com.elnotro.android.pei.buyer.ui.chat.conversation;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.chat.ui.ChatFragment;

import java.util.List;

public interface ChatView extends IBaseView {
    void hideLoading();
    void showLoading();
    void finish();
    void refreshMessages();
    void showMessages(List<EMMessage> messageList);
    void scrollToBottom();
    void setChatActionListener(ChatFragment.ChatActionListener listener);
    void openOrderSearch(Long storeId);

    void showTitle(String text);
    void showOrder(NetOrder order);
    void setOrderId(long id);
}
