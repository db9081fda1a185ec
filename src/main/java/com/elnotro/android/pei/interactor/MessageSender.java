/*
 * Use case that sends one chat message through the chat repository on the background executor,
 * with a DefaultSubscriber that only logs a failure.
 */
package com.elnotro.android.pei.interactor;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

/**
 * Sends a chat message; its state shows on the message itself, so no result is passed on.
 */
public class MessageSender extends BaseOrderTask {

    private final ChatRepository chatRepository;

    @Inject
    public MessageSender(ChatRepository chatRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.chatRepository = chatRepository;
    }

    public void send(EMMessage message) {
        // The subscription is still kept, so unsubscribe drops a send that is under way.
        execute(chatRepository.sendMessage(message), new DefaultSubscriber<Void>());
    }
}
