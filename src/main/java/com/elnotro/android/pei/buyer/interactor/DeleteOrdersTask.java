/*
 * Removes a batch of ids through the FavoriteRepository's removeFavorites call and runs the result
 * through the inherited execute, reporting to a Void subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class DeleteOrdersTask extends BaseOrderTask {
    FavoriteRepository queryRepository;

    @Inject
    public DeleteOrdersTask(FavoriteRepository queryRepository,
                            OrderApi2 api,
                            ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.queryRepository = queryRepository;
    }

    /**
     * The list goes to the repository as it is, with no null, empty or duplicate handling here.
     */
    public void deleteOrders(List<Long> ids, Subscriber<Void> subscriber) {
        execute(queryRepository.removeFavorites(ids), subscriber);
    }


}
