/*
 * Submits an order for a list of cart ids by passing them, with address, phone, store name, store
 * items and description, to the order repository's submitCartOrder call. The resulting OrderResult
 * observable then runs through the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubmitOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public SubmitOrderTask(OrderRepository repository,
                           OrderApi2 api,
                           ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * Arguments reach the repository in the order they arrive; addressId and phone are both long,
     * so a swap would compile without error.
     */
    public void submitOrder(List<Long> cartIds, long addressId, long phone, String store, List<StoreItem> storeItems, String desc, Subscriber<OrderResult> subscriber) {
        Observable<OrderResult> orderResultObservable = repository.submitCartOrder(cartIds, addressId, phone, store, storeItems, desc);
        this.execute(orderResultObservable, subscriber);

    }
}
