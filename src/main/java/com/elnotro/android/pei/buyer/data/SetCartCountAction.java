/*
 * Stateless shared doOnNext step for getCartCount that copies each emitted server count into the
 * static CartRepository.cartCount.
 */
package com.elnotro.android.pei.buyer.data;

import rx.functions.Action1;

final class SetCartCountAction implements Action1<Integer> {
    private static final SetCartCountAction INSTANCE = new SetCartCountAction();

    private SetCartCountAction() {
    }

    public static Action1<Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Integer cartCount) {
        CartRepository.setCartCount(cartCount);
    }
}
