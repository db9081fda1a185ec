/*
 * Action1 that OrderRepository.submitStoreOrders attaches with doOnNext. It keeps the repository
 * and the submitted store list, and on each emitted OrderResult asks the repository to delete the
 * carts of those stores.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.model.OrderResult;

import java.util.List;

import rx.functions.Action1;

final class ClearCartsOnResultAction implements Action1 {

    private final OrderRepository repository;

    private final List carts;

    private ClearCartsOnResultAction(OrderRepository repository, List carts) {
        this.repository = repository;
        this.carts = carts;
    }

    public static Action1 create(OrderRepository repository, List carts) {
        return new ClearCartsOnResultAction(repository, carts);
    }

    @Override
    public void call(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than an
        // OrderResult.
        repository.removeStoreCarts(carts, (OrderResult) o);
    }
}
