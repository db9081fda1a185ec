/*
 * Reads the cart count: fetchCartCount takes the Integer stream from CartRepository.fetchCartCount
 * and passes it, with the caller's subscriber, to the execute method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetCartCount extends BaseOrderTask {

    private CartRepository repository;

    /**
     * Protected, so it is reachable from GetCartCountFactory in the same package and from
     * subclasses.
     */
    @Inject
    protected GetCartCount(CartRepository repository,
                           OrderApi2 orderApi,
                           ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    public void fetchCartCount(Subscriber<Integer> subscriber) {
        Observable<Integer> observable = repository.fetchCartCount();
        execute(observable, subscriber);
    }

}
