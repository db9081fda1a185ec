/*
 * Keeps the chat conversation list for a view. It loads the logged-in user's conversations that
 * hold messages, newest first, and reloads them on resume, on each new-message event, on each
 * Sentinel from the event bus, and after two disconnect codes. The list is handed to the view once
 * in attachView, and every reload refills that same list in place. attachView must run before
 * resume or any event, since each of these paths calls the view.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.main.view.ConversationView;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.UserInfoRepository;
import com.elnotro.android.pei.value.Sentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class ConversationPresenter implements EMEventListener, Presenter {
    ConversationView view;
    /**
     * Given to the view in attachView; after that it is only cleared, refilled or trimmed in place
     * and never reassigned.
     */
    protected List<EMConversation> conversations = new ArrayList<>();
    /**
     * Stored so that destroy can unregister this exact observable from the bus.
     */
    private Observable<Sentinel> eventObservable;
    private UserInfoRepository repository;
    /**
     * Added in resume and removed in pause, so disconnects are watched only while the presenter is
     * resumed.
     */
    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // only these disconnect codes trigger a reload on the main thread
            if (error == -1023 || error == -1014) {
                // Runs onReconnect on the Android main-thread worker instead of the callback's
                // thread, so the list and the view change there.
                AndroidSchedulers.mainThread().createWorker().schedule(this::onReconnect);
            }
        }

        final void onReconnect() {
            view.hideLoading();
            refresh();
        }

        @Override
        public void onConnected() {
        }
    };

    @Inject
    public ConversationPresenter(final UserInfoRepository repository) {
        this.repository = repository;
    }

    private void onSentinel(Sentinel sentinel) {
        refresh();
    }

    /**
     * Refills the shared list in place from loadConversations, then calls showError on the view,
     * so attachView must already have set the view.
     */
    final void refresh() {
        conversations.clear();
        conversations.addAll(loadConversations());
        view.showError();
    }

    /**
     * Keeps a conversation only if it has at least one message and its user name is not
     * info_center; the boxed Boolean fits the Rx filter.
     */
    static Boolean hasMessages(EMConversation conversation) {
        return conversation.getAllMessages().size() != 0
                && !"info_center".equals(conversation.getUserName());
    }

    /**
     * Sorts newest first. For example, last-message times 100 and 200 sort as 200, 100. Every
     * conversation reaching here has a last message, because hasMessages already removed the empty
     * ones.
     */
    static int compareByTime(EMConversation lhs, EMConversation rhs) {
        return Long.compare(rhs.getLastMessage().getMsgTime(), lhs.getLastMessage().getMsgTime());
    }

    /**
     * Requests user info for every conversation name currently in the list. The reply only
     * triggers a view update. With no conversations (chat logged out) nothing is asked.
     */
    private void fetchUserInfo() {
        if (conversations.isEmpty()) {
            return;
        }
        final List<String> userIds = new ArrayList<>();
        for (EMConversation c : conversations) {
            userIds.add(c.getUserName());
        }
        repository.execute(userIds, new DefaultSubscriber() {
            public void onUsers(List<EaseUser> users) {
                view.showError();
            }

            @Override
            public void onNext(Object o) {
                onUsers((List<EaseUser>) o);
            }
        });
    }

    /**
     * load conversation list
     *
     * @return conversations that have messages, sorted by last message time
     */
    protected List<EMConversation> loadConversations() {
        List<EMConversation> conversations;

        if (ChatHelper.getInstance().isLoggedIn()) {
            // toList emits exactly one list, which is empty if nothing passes the filter, so
            // single never fails; toBlocking makes the caller wait for that list on its own
            // thread.
            conversations =
                Observable.from(EMChatManager.getInstance().getAllConversations().values())
                    .filter(ConversationPresenter::hasMessages)
                    .toList()
                    .toBlocking()
                    .single();
            Collections.sort(conversations, ConversationPresenter::compareByTime);
        } else {
            conversations = new ArrayList<>();
        }
        return conversations;
    }

    /**
     * 删除会话
     */
    public void deleteConversation(EMConversation tobeDeleteCons) {
        // Deletes from the chat store by user name, then drops the same object from the shared
        // list via equals, then updates the view.
        EMChatManager.getInstance().deleteConversation(tobeDeleteCons.getUserName());
        conversations.remove(tobeDeleteCons);
        view.showError();
    }

    public void attachView(ConversationView view) {
        this.view = view;
        eventObservable = EventBus.getInstance().observe(Sentinel.class);
        // Every Sentinel posted to the bus leads to onSentinel and a full refresh.
        eventObservable.subscribe(this::onSentinel);
        view.showConversations(conversations);
    }

    @Override
    public void destroy() {
        // Releases the repository and the bus subscription; the chat listeners are removed in
        // pause, not here.
        repository.unsubscribe();
        EventBus.getInstance().unregister(Sentinel.class, eventObservable);
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // The event data is cast to EMMessage. resume registers for EventNewMessage only. Events
        // may come on any thread; the list is refreshed on the main thread.
        final String userId = ((EMMessage) event.getData()).getFrom();
        // The reload is scheduled before the sender lookup, so the list refreshes whether or not
        // that user is already known.
        AndroidSchedulers.mainThread().createWorker().schedule(this::refresh);
        // Only a sender with no cached user info leads to a request, and that request holds this
        // single id.
        if (EaseUserUtils.getUserInfo(userId) == null) {
            List<String> userIds = new ArrayList<>();
            userIds.add(userId);
            repository.execute(userIds, new DefaultSubscriber() {
                public void onUsers(List<EaseUser> users) {
                    view.showError();
                }

                @Override
                public void onNext(Object o) {
                    onUsers((List<EaseUser>) o);
                }
            });
        }
    }

    @Override
    public void pause() {
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    public void resume() {
        //register message event listener
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventNewMessage
            });
        EMChatManager.getInstance().addConnectionListener(connectionListener);

        // Reloads before fetchUserInfo so that the request uses the current conversation names.
        refresh();
        fetchUserInfo();
    }
}
