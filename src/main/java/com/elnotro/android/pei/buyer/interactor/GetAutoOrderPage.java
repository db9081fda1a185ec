/*
 * Loads one page of auto orders: fetchAutoOrders adjusts the page number, asks
 * OrderRepository.listAutoOrders for a Page<AutoOrder> stream and passes it, with the observer, to
 * the execute method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Page;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class GetAutoOrderPage extends BaseOrderTask {

    private OrderRepository repository;

    @Inject
    public GetAutoOrderPage(OrderApi2 orderApi,
                            ErrorHandler errorHandler,
                            OrderRepository repository) {
        super(orderApi, errorHandler);
        this.repository = repository;
    }

    public void fetchAutoOrders(int page, int size, Observer<Page<AutoOrder>> resultSubscriber) {
        // Page 0 is mapped to 1, so 0 and 1 request the same page; 3 stays 3, negative numbers
        // pass unchanged, and size is never adjusted.
        Observable<Page<AutoOrder>> observable = repository.listAutoOrders(page == 0 ? 1 : page, size);
        execute(observable, resultSubscriber);
    }
}
