/*
 * Use case that registers a user: it passes the sign-up fields to the user repository and runs the
 * returned stream on the background executor, delivering the User on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Registers a new user with a verification code sent to the mobile or the mail given, and logs it
 * in.
 */
public class AccountRepository extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public AccountRepository(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * Exactly one of mobile and email is set: the one the code was sent to.
     */
    public void execute(String userName, String password, String mobile, String email, String verifyCode,
                        Subscriber<User> subscriber) {
        // The repository call only builds the stream; the request runs when the base class
        // subscribes it, and that subscription is kept until unsubscribe is called.
        execute(userRepository.register(userName, password, mobile, email, verifyCode), subscriber);
    }
}
