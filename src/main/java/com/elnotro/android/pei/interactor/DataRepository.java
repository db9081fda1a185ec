/*
 * Use case that loads the QR-code content by running the user repository's fetchToken stream and
 * delivering the emitted string on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the content of the user's QR code (the recommend link).
 */
public class DataRepository extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public DataRepository(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    public void fetch(Subscriber<String> subscriber) {
        // Nothing is cached here, so each call issues a new request.
        execute(userRepository.fetchToken(), subscriber);
    }
}
