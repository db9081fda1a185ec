/*
 * doOnNext step for refreshCartCount. On each merged count, it clears the cached cart ids and
 * stores the count in CartRepository.cartCount.
 */
package com.elnotro.android.pei.buyer.data;

import rx.functions.Action1;

final class UpdateCartCountAction implements Action1<Integer> {
    private final CartRepository repository;

    private UpdateCartCountAction(CartRepository repository) {
        this.repository = repository;
    }

    public static Action1<Integer> of(CartRepository repository) {
        return new UpdateCartCountAction(repository);
    }

    @Override
    public void call(Integer cartCount) {
        repository.updateCartCount(cartCount);
    }
}
