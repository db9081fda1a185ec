/*
 * Use case that binds a new mail address through the user repository and reports only completion
 * or an error.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Binds a new mail address with the code sent to it and the code that verified the old contact.
 */
public class EmailVerifyUseCase extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public EmailVerifyUseCase(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    public void execute(String email, String verifyCode, String preVerifyCode, Subscriber<Void> subscriber) {
        // verifyCode is the code sent to the new address and preVerifyCode the one from verifying
        // the old contact.
        execute(userRepository.updateEmail(email, verifyCode, preVerifyCode), subscriber);
    }
}
