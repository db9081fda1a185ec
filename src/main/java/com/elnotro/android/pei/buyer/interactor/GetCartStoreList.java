/*
 * Loads the list of CartStore entries: fetchCartStores asks CartRepository.getCartStores for a
 * List<CartStore> stream and passes it, with the caller's observer, to the execute method
 * inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class GetCartStoreList extends BaseOrderTask {

    CartRepository repository;

    @Inject
    public GetCartStoreList(CartRepository repository,
                            OrderApi2 orderApi,
                            ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * Each item of the stream is a whole list; an Observer is accepted here, not only a
     * Subscriber.
     */
    public void fetchCartStores(Observer<List<CartStore>> resultSubscriber) {
        Observable<List<CartStore>> observable = repository.getCartStores();
        execute(observable, resultSubscriber);
    }
}
