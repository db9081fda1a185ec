/*
 * Each method wraps one OrderRepository call for a given order id and runs it through the
 * inherited execute with the caller's subscriber; no state is kept between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The order actions the other tasks lack: remind the store to send, return an order (after-sale)
 * and rate a received one.
 */
public class OrderActionTask extends BaseOrderTask {
    private final OrderRepository repository;

    @Inject
    public OrderActionTask(OrderApi2 api, ErrorHandler errorHandler, OrderRepository repository) {
        super(api, errorHandler);
        this.repository = repository;
    }

    /**
     * A Void stream, so success shows as completion and failure as onError.
     */
    public void remindDelivery(long orderId, Subscriber<Void> subscriber) {
        execute(repository.remindOrder(orderId), subscriber);
    }

    /**
     * Like remindDelivery, the outcome is only completion or onError.
     */
    public void returnOrder(long orderId, Subscriber<Void> subscriber) {
        execute(repository.returnOrder(orderId), subscriber);
    }

    /**
     * Emits the id of the stored rating; photos is the comma-joined names of uploaded photos.
     */
    public void rate(long orderId, int quality, int service, int express, String content, String photos,
                     Subscriber<Long> subscriber) {
        // Scores and text pass through unchanged, with no range check on quality, service or
        // express here, so any limits are applied further on.
        execute(repository.evaluateOrder(orderId, quality, service, express, content, photos), subscriber);
    }
}
