/*
 * Hands a list of ids to the cart repository's removeCartItems operation. It runs that through the
 * execute method inherited from the base order task, delivering String results to the subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ListQueryUseCase extends BaseOrderTask {

    private CartRepository cartRepository;

    @Inject
    public ListQueryUseCase(CartRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        cartRepository = repository;
    }

    public void queryList(List<Long> los, Subscriber<String> subscriber) {
        // The ids are passed through unchanged, and the subscriber receives whatever String values
        // removeCartItems emits.
        this.execute(cartRepository.removeCartItems(los), subscriber);
    }
}
