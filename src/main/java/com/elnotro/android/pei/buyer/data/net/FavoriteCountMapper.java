/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns what
 * FavoriteApi.justFavoriteId gives for it; a non-Map argument throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class FavoriteCountMapper implements Func1 {
    private static final FavoriteCountMapper instance = new FavoriteCountMapper();

    private FavoriteCountMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return FavoriteApi.justFavoriteId((Map) json);
    }
}
