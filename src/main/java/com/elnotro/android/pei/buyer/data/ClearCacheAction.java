/*
 * doOnNext step for getCartStores. On each emitted cart list, it clears the cached cart ids, but
 * only when the user is logged in.
 */
package com.elnotro.android.pei.buyer.data;

import java.util.List;

import rx.functions.Action1;

final class ClearCacheAction implements Action1<List> {
    private final CartRepository repository;

    private ClearCacheAction(CartRepository repository) {
        this.repository = repository;
    }

    public static Action1<List> of(CartRepository repository) {
        return new ClearCacheAction(repository);
    }

    @Override
    public void call(List cartIds) {
        repository.clearCacheIfLoggedIn(cartIds);
    }
}
