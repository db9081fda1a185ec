/*
 * Runs the order repository's checkOrder call for one order id through the inherited execute,
 * delivering an OrderCheckResult to the caller's subscriber. Unlike the cancel task, its
 * constructor takes the repository first.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CheckOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public CheckOrderTask(OrderRepository repository,
                          OrderApi2 api,
                          ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * The id goes to the repository unchanged, and the caller gets results only through the
     * subscriber.
     */
    public void checkOrder(long orderId, Subscriber<OrderCheckResult> subscriber) {
        this.execute(this.repository.checkOrder(orderId), subscriber);
    }


}
