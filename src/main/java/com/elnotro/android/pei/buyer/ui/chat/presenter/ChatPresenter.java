/*
 * Runs a chat screen: attachView opens the peer's conversation in the chat SDK, marks it read,
 * tops up its history and pushes the messages and the attached order to the ChatView. SDK events
 * come in through onEvent, view actions through the ChatActionListener callbacks, and two
 * event-bus streams close the screen or set an order id. The constructor registers with
 * EMChatManager and destroy unregisters. attachView must run before the methods that read the
 * conversation, and resume and pause pair the order-id subscription.
 */
package com.elnotro.android.pei.buyer.ui.chat.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.OrderShareUseCase;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.chat.conversation.ChatView;
import com.elnotro.android.pei.chat.EaseUI;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.ui.ChatFragment;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.interactor.MessageSender;
import com.elnotro.android.pei.interactor.UserInfoRepository;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.LongValue;
import com.elnotro.android.pei.value.Marker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

@PerActivity
public class ChatPresenter implements EMEventListener, Presenter, ChatFragment.ChatActionListener {

    private Context context;
    private ChatView view;
    private MessageSender messageSender;
    private OrderShareUseCase orderSender;
    private UserInfoRepository userLoader;

    /**
     * Both are set by attachView, so the methods that read them need attachView to have run first.
     */
    EMConversation conversation;
    String conversationId;

    private NetOrder order;

    @Inject
    public ChatPresenter(Context context, MessageSender messageSender,
                         OrderShareUseCase orderSender, UserInfoRepository userLoader) {
        this.context = context;
        this.messageSender = messageSender;
        this.orderSender = orderSender;
        this.userLoader = userLoader;

        // Registration happens here in the constructor, so events of these four types reach
        // onEvent from construction until destroy unregisters the listener.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventOfflineMessage,
                        EMNotifierEvent.Event.EventDeliveryAck,
                        EMNotifierEvent.Event.EventReadAck});
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //noop
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        if(3 == itemId) {
            // Needs attachView first, since conversationId is null before that. With "info_center"
            // the search covers every store; any other peer's store comes from its cached profile,
            // and nothing opens while that profile is unknown.
            if(conversationId.equals("info_center")) {
                this.view.openOrderSearch(null);
            } else {
                EaseUser user = EaseUserUtils.getUserInfo(conversationId);
                if(user != null) {
                    this.view.openOrderSearch(user.getStoreId());
                }
            }
        }
        return false;
    }

    @Override
    public void onAvatarClick(String username) {

    }

    /**
     * Kept so destroy can unregister the same Marker stream that attachView subscribed to.
     */
    Observable<Marker> busObservable;

    /**
     * Replaced on each resume and unregistered on pause, so order ids from the bus are applied
     * only while the screen is resumed.
     */
    Observable<LongValue> orderObservable;

    /**
     * Message list taken from the conversation in attachView; loadMore reads its size and its
     * first entry.
     */
    private List<EMMessage> messages;

    /**
     * Any Marker posted on the bus finishes the view; the marker's content is not read.
     */
    static void finishOnEvent(ChatView view, Marker marker) {
        view.finish();
    }

    private void onOrderEvent(LongValue value) {
        view.setOrderId(value.getValue());
    }

    /**
     * Only refreshes an order that is already attached and has the same id. With order 42
     * attached, an update for 42 replaces and redraws it, while one for 43 is ignored. Nothing
     * happens while no order is attached.
     */
    public void updateOrder(NetOrder order) {
        if(this.order != null && order.getOrderId() == this.order.getOrderId()) {
            this.order = order;
            view.showOrder(order);
        }
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(LongValue.class, orderObservable);
    }

    @Override
    public void resume() {
        orderObservable = EventBus.getInstance().observe(LongValue.class);
        orderObservable.subscribe(value -> onOrderEvent(value));
    }

    public void attachView(ChatView view, String conversationId, NetOrder order) {
        this.view = view;

        busObservable = EventBus.getInstance().observe(Marker.class);
        busObservable.subscribe(o -> finishOnEvent(view, o));

        this.conversationId = conversationId;
        // create conversation
        conversation = EMChatManager.getInstance().getConversation(conversationId);
        // mark all messages as read
        conversation.markAllMessagesAsRead();
        messages = conversation.getAllMessages();

        int messagesNum = messages != null ? messages.size() : 0;

        // Tops the in-memory history up to 20 messages when the store holds more. With 5 loaded
        // and 50 in total, 15 older ones are read from the database, starting before the first
        // loaded message, or from a null id when none is loaded.
        if (messagesNum < conversation.getAllMsgCount() && messagesNum < 20) {
            String msgId = messages!= null && messages.size()> 0 ? messages.get(0).getMsgId():null;
            conversation.loadMoreMsgFromDB(msgId, 20 - messagesNum);
        }

        view.showMessages(messages);

        view.setChatActionListener(this);

        List<String> usernames = new ArrayList<>();
        usernames.add(conversationId);

        // Only completion has a visible effect, setting the title to the conversation id. Loaded
        // users go to an empty callback and onError does nothing, so on failure no title is set.
        userLoader.execute(usernames, new Subscriber() {
            public void onUsersLoaded(List<EaseUser> users) {

            }

            @Override
            public void onCompleted() {
                view.showTitle(ChatPresenter.this.conversationId);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                onUsersLoaded((List<EaseUser>) o);
            }
        });

        // This order becomes the reference for updateOrder's id check and is passed to showOrder
        // as given.
        this.order = order;
        view.showOrder(order);
    }

    public void submitOrder(NetOrder order) {
        orderSender.shareOrder(order, conversationId);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The scroll runs 100 ms later rather than at once.
        final Handler handler = new Handler();
        handler.postDelayed(view::scrollToBottom, 100);
    }

    @Override
    public void destroy() {
        // Releases the three use cases, stops SDK events and drops the Marker stream; the
        // LongValue stream is released by pause instead.
        orderSender.unsubscribe();

        messageSender.unsubscribe();
        userLoader.unsubscribe();

        EMChatManager.getInstance().unregisterEventListener(this);

        EventBus.getInstance().unregister(Marker.class, busObservable);
    }

    @Override
    public void onEvent(EMNotifierEvent emNotifierEvent) {
        switch (emNotifierEvent.getEvent()) {
            case EventNewMessage: //普通消息
            {
                // The event data is cast to EMMessage because only new-message events reach this
                // branch.
                EMMessage message = (EMMessage) emNotifierEvent.getData();

                //提示新消息
                String from = message.getFrom();
                // This peer's messages are read here and refresh the list; others stay unread and
                // go to the notifier.
                if (from.equals(conversation.getUserName())) {
                    conversation.markMessageAsRead(message.getMsgId());
                    view.refreshMessages();
                    EaseUI.getInstance().getNotifier().viberateAndPlayTone(message);
                } else {
                    EaseUI.getInstance().getNotifier().onNewMsg(message);
                }
                break;
            }
            // Delivery and read acknowledgements and offline messages only hide the loading
            // indicator; the message list is not refreshed for them.
            case EventDeliveryAck: //发送回执消息
            case EventReadAck://已读回执消息
            case EventOfflineMessage: {
                view.hideLoading();
            }
        }
    }

    @Override
    public void loadMore() {
        if (loading || messages.size() >= conversation.getAllMsgCount()) {
            view.showErrorToast(context.getString(R.string.load_finished));
        } else {
            // The first loaded message is the anchor: up to 20 messages stored before it are read
            // from the database.
            EMMessage message = messages.get(0);

            // 获取更多messges，调用此方法的时候从db获取的messages
            // sdk会自动存入到此conversation中
            conversation.loadMoreMsgFromDB(message.getMsgId(), 20);

            loading = false;

            view.hideLoading();
        }
        view.showLoading();
    }

    @Override
    public void sendMessage(EMMessage message) {
        // Hands the message to MessageSender, then schedules the same delayed scroll as
        // submitOrder on the calling thread's Looper.
        messageSender.send(message);

        final Handler handler = new Handler();
        handler.postDelayed(view::scrollToBottom, 100);
    }

    private boolean loading = false;
}
