/*
 * Passes an order id to the order repository's confirmOrder call and runs the result through the
 * inherited execute, reporting to a DefaultSubscriber of Void.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

public class RemoveOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public RemoveOrderTask(OrderApi2 api,
                           ErrorHandler errorHandler,
                           OrderRepository repository) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * The parameter named Subscriber is a variable, not the rx type, and the id is forwarded
     * without checks.
     */
    public void removeOrder(long orderId, DefaultSubscriber<Void> Subscriber) {
        this.execute(this.repository.confirmOrder(orderId),Subscriber);
    }


}
