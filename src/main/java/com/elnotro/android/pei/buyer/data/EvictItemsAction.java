/*
 * doOnNext step for removeCartItems. The ids are captured when the request is built, and when the
 * server emits its reply string, each id is removed from the cart cache.
 */
package com.elnotro.android.pei.buyer.data;

import java.util.List;

import rx.functions.Action1;

final class EvictItemsAction implements Action1<String> {
    private final CartRepository repository;
    private final List ids;

    private EvictItemsAction(CartRepository repository, List ids) {
        this.repository = repository;
        this.ids = ids;
    }

    public static Action1<String> of(CartRepository repository, List ids) {
        return new EvictItemsAction(repository, ids);
    }

    @Override
    public void call(String result) {
        repository.evictItems(ids, result);
    }
}
