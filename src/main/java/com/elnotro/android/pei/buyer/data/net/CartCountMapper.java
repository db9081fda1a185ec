/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns
 * CartApi.justCartCount's result for it; non-Map input throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class CartCountMapper implements Func1 {
    private static final CartCountMapper instance = new CartCountMapper();

    private CartCountMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return CartApi.justCartCount((Map) json);
    }
}
