/*
 * Looks up data for an order. It runs the cart repository's fetchCartInfo operation through the
 * execute method inherited from the base order task and delivers String results to the subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderLogisticsUseCase extends BaseOrderTask {

    private CartRepository cartRepository;

    @Inject
    public OrderLogisticsUseCase(CartRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        cartRepository = repository;
    }

    public void queryLogistics(long orderId, int brandId, Subscriber<String> subscriber) {
        // Both the order id and the brand id are forwarded to fetchCartInfo in that order.
        // Swapping them would change the query.
        this.execute(cartRepository.fetchCartInfo(orderId, brandId), subscriber);
    }
}
