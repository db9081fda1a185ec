/*
 * Passes the login name and password to UserRepository.login2 and delivers the returned User
 * through the inherited execute. Apart from the injected repository, the class holds no state.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Logs in with a user name (or mobile or mail) and password, then to the chat service when the
 * user has a chat account.
 */
public class UserService extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public UserService(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * Whatever its name says, this only starts a login request, a new one on each call; nothing is
     * retried or cached here.
     */
    public void updateUser(String userName, String password, Subscriber<User> subscriber) {
        execute(userRepository.login2(userName, password), subscriber);
    }
}
