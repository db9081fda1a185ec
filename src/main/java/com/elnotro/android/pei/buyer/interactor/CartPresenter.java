/*
 * Combines two repository counts after a login. clearCart zips the repository's refreshed cart
 * count with its auto-cart count through ProductSumFunction. It runs the pair with a
 * DefaultSubscriber, so the combined value is not handed back to the caller.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

/**
 * Run after a login: the guest's shop-cart entries are merged into the user's cart on the server
 * (merge_carts), and the guest's local auto carts are handed to the user.
 */
public class CartPresenter extends BaseOrderTask {

    private final CartRepository repository;

    @Inject
    public CartPresenter(CartRepository repository, OrderApi2 config, ErrorHandler schedulerProvider) {
        // config and schedulerProvider go to BaseOrderTask, whose execute runs the observables
        // built here.
        super(config, schedulerProvider);
        this.repository = repository;
    }

    public void clearCart() {
        // zip waits for one item from each source before combining; if either source errors the
        // error is passed on, and if either ends without emitting nothing is combined.
        execute(Observable.zip(repository.refreshCartCount(), repository.getAutoCartCount(),
                ProductSumFunction.get()), new DefaultSubscriber<Integer>());
    }

    /**
     * The user's cart count after the merge plus the user's auto-cart store count.
     */
    static Integer combineCounts(Integer cartCount, Integer autoCartCount) {
        return cartCount + autoCartCount;
    }
}
