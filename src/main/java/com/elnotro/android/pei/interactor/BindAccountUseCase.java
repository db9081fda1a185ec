/*
 * Use case that changes the password through the user repository's refreshToken and delivers the
 * resulting token string on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Changes the user's password; the server answers with a new token, which replaces the stored one
 * and is emitted.
 */
public class BindAccountUseCase extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public BindAccountUseCase(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * Both passwords come already encrypted.
     */
    public void execute(String oldPwd, String newPwd, Subscriber<String> subscriber) {
        // The old password comes first, then the new one; the stream emits the token the
        // repository passes on.
        execute(userRepository.refreshToken(oldPwd, newPwd), subscriber);
    }
}
