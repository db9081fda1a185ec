/*
 * doOnNext step that addCartItem attaches for logged-in users with cached ids. It clears all
 * cached cart ids when the add emits, and the map itself is not read.
 */
package com.elnotro.android.pei.buyer.data;

import java.util.Map;

import rx.functions.Action1;

final class ClearCartAction implements Action1<Map> {
    private final CartRepository repository;

    private ClearCartAction(CartRepository repository) {
        this.repository = repository;
    }

    public static Action1<Map> of(CartRepository repository) {
        return new ClearCartAction(repository);
    }

    @Override
    public void call(Map map) {
        repository.clearCache(map);
    }
}
