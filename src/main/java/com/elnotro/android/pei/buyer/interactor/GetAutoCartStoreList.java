/*
 * Loads the list of AutoCartStore entries: fetchAutoCartStores asks
 * CartRepository.getAutoCartStores for a List<AutoCartStore> stream and passes it, with the
 * caller's observer, to the execute method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class GetAutoCartStoreList extends BaseOrderTask {

    CartRepository repository;

    @Inject
    public GetAutoCartStoreList(CartRepository repository,
                                OrderApi2 orderApi,
                                ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * Takes an Observer rather than a Subscriber, so the inherited execute must accept that type;
     * each emitted item is a whole list.
     */
    public void fetchAutoCartStores(Observer<List<AutoCartStore>> resultSubscriber) {
        Observable<List<AutoCartStore>> observable = repository.getAutoCartStores();
        execute(observable, resultSubscriber);
    }
}
