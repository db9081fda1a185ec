/*
 * Use case that binds a mobile through the user repository and delivers the NetChatUser that
 * bindMobile emits on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.NetChatUser;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Activates chat for the user with a verified mobile, then logs in to the chat service.
 */
public class RegisterChatUserCase extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public RegisterChatUserCase(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * verifyCode comes already encrypted.
     */
    public void register(String mobile, String verifyCode, Subscriber<NetChatUser> subscriber) {
        // The mobile and code are sent as given.
        execute(userRepository.bindMobile(mobile, verifyCode), subscriber);
    }
}
