/*
 * Saves an AutoCart. The cart repository supplies the save operation, and the execute method
 * inherited from the base order task runs it for the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class AutoCartSaveUseCase extends BaseOrderTask {

    private CartRepository cartRepository;

    @Inject
    public AutoCartSaveUseCase(CartRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        cartRepository = repository;
    }

    /**
     * The AutoCart is passed through unchanged. A Void subscriber only hears completion or
     * failure.
     */
    public void saveAutoCart(AutoCart los, Subscriber<Void> subscriber) {
        this.execute(cartRepository.saveAutoCart(los), subscriber);
    }
}
