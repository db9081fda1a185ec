/*
 * Gets an array from UserRepository.loadUserState, takes its first element as the request and runs
 * that through the inherited execute. The class adds no logic of its own.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads the logged-in user from the server and stores it; emits nothing when logged out.
 */
public class UserManager extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public UserManager(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    public void getUser(Subscriber<User> subscriber) {
        // Unchecked cast of element 0: an element that is not an Observable throws
        // ClassCastException before execute runs, and the rest of the array is not used.
        execute((Observable<User>) userRepository.loadUserState()[0], subscriber);
    }
}
