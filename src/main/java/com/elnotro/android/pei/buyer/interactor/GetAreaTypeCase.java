/*
 * Loads the area list from StoreRepository and runs it through the inherited execute with the
 * caller's subscriber. Nothing is filtered or cached here, so each call asks the repository again.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.AreaType;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The areas the store finder filters by.
 */
public class GetAreaTypeCase extends BaseOrderTask {

    private final StoreRepository repository;

    @Inject
    public GetAreaTypeCase(OrderApi2 orderApi, ErrorHandler errorHandler, StoreRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    public void loadAreas(Subscriber<List<AreaType>> subscriber) {
        execute(repository.getAreaTypes(), subscriber);
    }
}
