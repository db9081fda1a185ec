/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns what
 * BuyerInfoApi.justInvoiceId gives for it; a non-Map argument throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class BuyerInfoResultMapper implements Func1 {
    private static final BuyerInfoResultMapper instance = new BuyerInfoResultMapper();

    private BuyerInfoResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object json) {
        return BuyerInfoApi.justInvoiceId((Map) json);
    }
}
