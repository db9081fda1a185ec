/*
 * Shared, stateless Action1 that casts each emitted value to Void and hands it to
 * OrderRepository.acceptVoid, which does nothing, so removeStoreCarts has a subscriber that
 * ignores results.
 */
package com.elnotro.android.pei.buyer.data;

import rx.functions.Action1;

final class VoidAction implements Action1 {

    private static final VoidAction instance = new VoidAction();

    public static Action1 getInstance() {
        return instance;
    }

    private VoidAction() {
    }

    @Override
    public void call(Object o) {
        OrderRepository.acceptVoid((Void) o);
    }
}
