/*
 * Hands the list of chat user names to ChatRepository.getUsers and delivers the resulting EaseUser
 * list through the inherited execute. It keeps no state of its own besides the repository.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the profiles of chat users by chat user name and keeps them for the chat screens.
 */
public class UserInfoRepository extends BaseOrderTask {

    private final ChatRepository chatRepository;

    @Inject
    public UserInfoRepository(ChatRepository chatRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.chatRepository = chatRepository;
    }

    /**
     * The names go through as given: empty lists and duplicates are not filtered here but left to
     * ChatRepository.
     */
    public void execute(List<String> chatUserNames, Subscriber<List<EaseUser>> subscriber) {
        execute(chatRepository.getUsers(chatUserNames), subscriber);
    }
}
