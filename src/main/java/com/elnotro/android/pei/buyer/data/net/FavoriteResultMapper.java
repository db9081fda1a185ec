/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns what
 * FavoriteApi.justNewFavoriteId gives for it; a non-Map argument throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class FavoriteResultMapper implements Func1 {
    private static final FavoriteResultMapper instance = new FavoriteResultMapper();

    private FavoriteResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return FavoriteApi.justNewFavoriteId((Map) json);
    }
}
