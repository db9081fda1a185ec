/*
 * Wraps the order repository's cancelOrder call for one order id and runs what it returns through
 * the execute method inherited from BaseOrderTask, which also gets the api and error handler
 * passed in at construction.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

public class CancelOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public CancelOrderTask(OrderApi2 api,
                           ErrorHandler errorHandler,
                           OrderRepository repository) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * The id is forwarded unchanged with no range check, and the caller sees the outcome only
     * through this subscriber.
     */
    public void cancelOrder(long orderId, DefaultSubscriber<Void> Subscriber) {
        this.execute(this.repository.cancelOrder(orderId),Subscriber);
    }


}
