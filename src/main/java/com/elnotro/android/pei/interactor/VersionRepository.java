/*
 * Runs UserRepository.logout through the inherited execute with a subscriber it creates itself, so
 * callers start the logout but get back no result or error from it.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Inject;

/**
 * Logs the user out (settings screen): local data, chat and the push binding are dropped.
 */
public class VersionRepository extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public VersionRepository(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    public void ignoreVersion() {
        // A new DefaultSubscriber is created for each call, and nothing keeps a reference to it.
        execute(userRepository.logout(), new DefaultSubscriber<Void>());
    }
}
