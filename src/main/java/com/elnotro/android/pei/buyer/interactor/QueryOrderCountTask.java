/*
 * Sends a store id to the FavoriteRepository's toggleFavorite call and runs the result through the
 * inherited execute, delivering a Long to the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class QueryOrderCountTask extends BaseOrderTask {
    FavoriteRepository queryRepository;

    @Inject
    public QueryOrderCountTask(FavoriteRepository queryRepository,
                               OrderApi2 api,
                               ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.queryRepository = queryRepository;
    }

    /**
     * The store id reaches the repository as given, and this method adds no checks of its own.
     */
    public void queryOrderCount(long storeId, Subscriber<Long> subscriber) {
        execute(queryRepository.toggleFavorite(storeId), subscriber);
    }


}
