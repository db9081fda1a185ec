/*
 * Use case that loads the chat accounts belonging to a store, found by the store's user name, and
 * delivers the list on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the chat accounts of a store, for the user to pick one to chat with.
 */
public class ChatUserUseCase extends BaseOrderTask {

    private final StoreRepository storeRepository;

    @Inject
    public ChatUserUseCase(StoreRepository storeRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.storeRepository = storeRepository;
    }

    public void execute(String storeUserName, Subscriber<List<NetChatUser>> subscriber) {
        // An error from the store repository reaches the subscriber's onError on the main thread.
        execute(storeRepository.getChatUsers(storeUserName), subscriber);
    }
}
