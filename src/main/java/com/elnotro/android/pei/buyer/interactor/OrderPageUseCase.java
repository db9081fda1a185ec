/*
 * Loads one page of orders. The order repository's getOrdersByType operation, built from the
 * state, base order id, order number and page index, is run through the execute method inherited
 * from the base order task. The resulting Page of NetOrder goes to the observer.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Page;

import javax.inject.Inject;

import rx.Observer;

public class OrderPageUseCase extends BaseOrderTask {

    OrderRepository orderRepository;

    @Inject
    public OrderPageUseCase(OrderRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        orderRepository = repository;
    }

    /**
     * Only 0 is remapped: a state of 2 or -1 passes through as is. The boxed baseOrderId may be
     * null and is forwarded unchanged, as are orderNo and pageIndex.
     */
    public void queryOrderPage(int state, Long baseOrderId, String orderNo, int pageIndex,
                               Observer<Page<NetOrder>> o) {
        // a state of 0 is queried as state 1
        this.execute(orderRepository.getOrdersByType(state==0 ? 1 : state, baseOrderId, orderNo, pageIndex), o);
    }
}
