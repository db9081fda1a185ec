/*
 * Submits an order that carries a coupon id, cart type and delivery type along with cart ids,
 * phone, address, store name and store items. It passes them all to the order repository's
 * createOrder call and runs the OrderResult observable through the inherited execute.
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

public class SubmitOrderWithCouponTask extends BaseOrderTask {
    private OrderRepository repository;

    @Inject
    public SubmitOrderWithCouponTask(OrderRepository repository,
                                     OrderApi2 api,
                                     ErrorHandler errorHandler) {
        super(api, errorHandler);
        this.repository = repository;
    }


    /**
     * Here phone comes before addressId and the call keeps that order; both are long, so the
     * compiler would not catch a mix-up.
     */
    public void submitOrderWithCoupon(long couponId, int cartType, List<Long> cartIds, long phone, long addressId, String storeName, List<StoreItem> storeItems, String deliveryType, Subscriber<OrderResult> subscriber) {

        Observable<OrderResult> orderResultObservable = repository.createOrder(couponId, cartType, cartIds, phone, addressId, storeName, storeItems, deliveryType);
        this.execute(orderResultObservable, subscriber);
    }

}
