/*
 * Wraps the repository's add or remove observable for one store id and passes it, with the
 * caller's subscriber, to the inherited execute; no state is kept between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Makes a store a favourite of the logged-in user, or stops it being one.
 */
public class FavoriteStoreCase extends BaseOrderTask {

    private final StoreRepository repository;

    @Inject
    public FavoriteStoreCase(OrderApi2 orderApi, ErrorHandler errorHandler, StoreRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    /**
     * The subscriber receives whatever Long addFavorite emits.
     */
    public void add(long storeId, Subscriber<? super Long> subscriber) {
        execute(repository.addFavorite(storeId), subscriber);
    }

    /**
     * A Void stream carries no value, so completion or onError is what tells success from failure.
     */
    public void remove(long storeId, Subscriber<? super Void> subscriber) {
        execute(repository.removeFavorite(storeId), subscriber);
    }
}
