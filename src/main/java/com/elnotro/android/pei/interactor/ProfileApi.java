/*
 * Use case that passes profile changes to the user repository and reports only completion or an
 * error on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Changes the user's profile; a null value is left as it is.
 */
public class ProfileApi extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public ProfileApi(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    public void updateProfile(String nickName, String fullName, String avatar, Integer gender,
                              Subscriber<Void> subscriber) {
        // gender is a boxed Integer so that null can mean unchanged.
        execute(userRepository.updateProfile(nickName, fullName, avatar, gender), subscriber);
    }
}
