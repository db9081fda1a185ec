/*
 * Removes items by id. The cart repository's deleteCachedItems operation for the given ids is run
 * through the execute method inherited from the base order task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ListRemoveUseCase extends BaseOrderTask {

    private CartRepository cartRepository;

    @Inject
    public ListRemoveUseCase(CartRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        cartRepository = repository;
    }

    public void removeList(List<Long> cartItemIds, Subscriber<Void> subscriber) {
        // The id list goes to the repository unchanged. The Void subscriber only learns whether
        // the deletion completed or failed.
        this.execute(cartRepository.deleteCachedItems(cartItemIds), subscriber);
    }
}
