/*
 * Action0 that submitCartOrder attaches with doOnCompleted. It keeps the repository and the cart
 * id list, held in the field named storeList, and on completion passes that list to
 * repository.removeCartItems.
 */
package com.elnotro.android.pei.buyer.data;

import java.util.List;

import rx.functions.Action0;

final class RemoveCartsAction implements Action0 {

    private final OrderRepository repository;

    private final List storeList;

    private RemoveCartsAction(OrderRepository repository, List cartIds) {
        this.repository = repository;
        this.storeList = cartIds;
    }

    public static Action0 create(OrderRepository repository, List storeList) {
        return new RemoveCartsAction(repository, storeList);
    }

    @Override
    public void call() {
        repository.removeCartItems(storeList);
    }
}
