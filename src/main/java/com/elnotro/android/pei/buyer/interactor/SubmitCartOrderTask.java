/*
 * Submits a cart order by forwarding the cart stores, address, phone, store name, store items and
 * description to the order repository's submitStoreOrders call. The resulting observable of
 * OrderResult then runs through the inherited execute. Its constructor is protected, so only code
 * in this package or a subclass can build it, as the factory here does.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubmitCartOrderTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    protected SubmitCartOrderTask(OrderRepository repository,
                                  OrderApi2 api,
                                  ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * addressId and phone are both long, so swapping them compiles silently.
     */
    public void submitCartOrder(List<AutoCartStore> cartIds, long addressId, long phone, String store, List<StoreItem> storeItems, String desc, Subscriber<OrderResult> subscriber) {
        Observable<OrderResult> orderResultObservable = repository.submitStoreOrders(cartIds, addressId, phone, store, storeItems, desc);
        this.execute(orderResultObservable, subscriber);

    }


}
