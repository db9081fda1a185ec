/*
 * Runs one FavoriteRepository call for a commodity id: fetchBalance builds the Long stream from
 * repository.addFavorite(commodityId) and passes it, with the caller's subscriber, to the execute
 * method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetBalance extends BaseOrderTask {

    FavoriteRepository repository;

    @Inject
    public GetBalance(FavoriteRepository repository,
                      OrderApi2 orderApi,
                      ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * The id goes to the repository untouched; zero or negative ids get no check here.
     */
    public void fetchBalance(long commodityId, Subscriber<Long> resultSubscriber) {
        Observable<Long> observable = repository.addFavorite(commodityId);
        execute(observable, resultSubscriber);
    }
}
