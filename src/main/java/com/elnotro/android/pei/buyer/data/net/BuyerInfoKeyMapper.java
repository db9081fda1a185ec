/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns what
 * BuyerInfoApi.justAddressId gives for it; a non-Map argument throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class BuyerInfoKeyMapper implements Func1 {
    private static final BuyerInfoKeyMapper instance = new BuyerInfoKeyMapper();

    private BuyerInfoKeyMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return BuyerInfoApi.justAddressId((Map) json);
    }
}
