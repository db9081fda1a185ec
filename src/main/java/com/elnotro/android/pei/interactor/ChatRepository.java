/*
 * Use case that updates the chat nickname and avatar through the user repository's
 * updateChatProfile, which emits no value; only completion or an error reaches the subscriber.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Changes the chat profile (nickname, avatar) of the user's chat account; a null value is left as
 * it is.
 */
public class ChatRepository extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public ChatRepository(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * Both values are sent as given, so callers pass null for the one they keep.
     */
    public void updateChatAvatar(String nickName, String avatar, Subscriber<Void> subscriber) {
        execute(userRepository.updateChatProfile(nickName, avatar), subscriber);
    }

    /**
     * Sends the same updateChatProfile call, with both values as given.
     */
    public void updateNickname(String nickName, String avatar, Subscriber<Void> subscriber) {
        execute(userRepository.updateChatProfile(nickName, avatar), subscriber);
    }
}
