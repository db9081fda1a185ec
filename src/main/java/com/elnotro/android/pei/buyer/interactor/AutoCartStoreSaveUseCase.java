/*
 * Saves an AutoCartStore. The cart repository's save operation for it is passed, with the caller's
 * subscriber, to the execute method inherited from the base order task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class AutoCartStoreSaveUseCase extends BaseOrderTask {

    private CartRepository cartRepository;

    @Inject
    public AutoCartStoreSaveUseCase(CartRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        cartRepository = repository;
    }

    /**
     * Same shape as the AutoCart save, but it calls the repository's store-specific method. The
     * Void subscriber reports only success or error.
     */
    public void saveAutoCartStore(AutoCartStore los, Subscriber<Void> subscriber) {
        this.execute(cartRepository.saveAutoCartStore(los), subscriber);
    }
}
