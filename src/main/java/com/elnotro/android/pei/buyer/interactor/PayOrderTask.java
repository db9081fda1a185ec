/*
 * Takes an order id, passes it to the order repository's deleteOrder call and runs what comes back
 * through the inherited execute, reporting to a DefaultSubscriber of Void.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

public class PayOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public PayOrderTask(OrderApi2 api,
                        ErrorHandler errorHandler,
                        OrderRepository repository) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * The id is forwarded unchanged, and the subscriber receives no value, only the signals that
     * execute delivers.
     */
    public void payOrder(long orderId,
                  DefaultSubscriber<Void> subscriber) {
        this.execute(this.repository.deleteOrder(orderId), subscriber);
    }


}
