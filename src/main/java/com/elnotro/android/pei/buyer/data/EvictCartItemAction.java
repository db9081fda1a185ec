package com.elnotro.android.pei.buyer.data;

import java.util.Map;

import rx.functions.Action1;

/**
 * Caches the id stored under "cartId" in the emitted map; that value must be a Long.
 */
final class EvictCartItemAction implements Action1<Map> {
    private final CartRepository repository;

    private EvictCartItemAction(CartRepository repository) {
        this.repository = repository;
    }

    public static Action1<Map> of(CartRepository repository) {
        return new EvictCartItemAction(repository);
    }

    @Override
    public void call(Map map) {
        repository.evictCartItem(map);
    }
}
