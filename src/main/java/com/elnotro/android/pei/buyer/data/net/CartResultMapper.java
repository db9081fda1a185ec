/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns
 * CartApi.justMergedCount's result for it; non-Map input throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class CartResultMapper implements Func1 {
    private static final CartResultMapper instance = new CartResultMapper();

    private CartResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return CartApi.justMergedCount((Map) json);
    }
}
