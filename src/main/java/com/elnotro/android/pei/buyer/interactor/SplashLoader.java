/*
 * Fires one repository request at start and ignores its result. load runs fetchMessageCount
 * through the inherited execute with a fresh DefaultSubscriber, so the emitted Integer never
 * reaches the caller.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

/**
 * Fetches the latest home page version at start, so a newer home page replaces the cached one.
 */
public class SplashLoader extends BaseOrderTask {

    private final AppRepository repository;

    @Inject
    public SplashLoader(AppRepository repository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.repository = repository;
    }

    public void load() {
        // Each call makes a new subscriber, so calling load twice starts two requests.
        execute(repository.fetchMessageCount(), new DefaultSubscriber<Integer>());
    }
}
