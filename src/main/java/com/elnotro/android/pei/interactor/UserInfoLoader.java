/*
 * Gets an array from UserRepository.loadChatState, takes its first element as the request and runs
 * that through the inherited execute.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.NetChatUser;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads the user's chat account from the server and stores the new profile; emits nothing when
 * chat is not logged in.
 */
public class UserInfoLoader extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public UserInfoLoader(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    public void load(Subscriber<NetChatUser> subscriber) {
        // Element 0 is cast without a check on its type argument, which is why the warning is
        // suppressed. If the element is not an Observable at all, the cast throws
        // ClassCastException here, before anything is executed. The other elements of the array
        // are ignored.
        execute((Observable<NetChatUser>) userRepository.loadChatState()[0], subscriber);
    }
}
