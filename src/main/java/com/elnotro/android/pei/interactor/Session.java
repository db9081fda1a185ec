/*
 * Use case that refreshes the stored user at start by running the first stream from the user
 * repository's loadUserState; the result is not passed on.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Observable;

/**
 * Resumes a stored login at start: the user is fetched again from the server and saved.
 */
public class Session extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public Session(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        // Element 0 of the raw array is taken as the remote stream, which is why the assignment is
        // unchecked; the DefaultSubscriber only logs an error, so a failed refresh leaves the
        // stored user as it was.
        Observable<User> remote = userRepository.loadUserState()[0];
        execute(remote, new DefaultSubscriber<User>());
    }
}
