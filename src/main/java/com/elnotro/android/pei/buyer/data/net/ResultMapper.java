/*
 * Stateless singleton RxJava Func1 that casts its argument to Map and returns
 * AppApi.justHomeVersion's result for it; non-Map input throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.data.net;

import java.util.Map;

import rx.functions.Func1;

final class ResultMapper implements Func1 {
    private static final ResultMapper instance = new ResultMapper();

    private ResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.justHomeVersion((Map) obj);
    }
}
