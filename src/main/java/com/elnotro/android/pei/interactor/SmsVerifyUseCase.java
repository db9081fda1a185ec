/*
 * Passes the new mobile and both codes to UserRepository.updateMobile and runs the resulting
 * request through the inherited execute. The subscriber is typed Void because only completion or
 * an error comes back.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Binds a new mobile with the code sent to it and the code that verified the old contact.
 */
public class SmsVerifyUseCase extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public SmsVerifyUseCase(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * verifyCode is the code sent to the new mobile and preVerifyCode the earlier one, and they
     * must keep this order to match updateMobile's parameters.
     */
    public void execute(String mobile, String verifyCode, String preVerifyCode, Subscriber<Void> subscriber) {
        execute(userRepository.updateMobile(mobile, verifyCode, preVerifyCode), subscriber);
    }
}
