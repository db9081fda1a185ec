/*
 * Emits the token value from a reply map, or a null item when that key is absent. The one shared
 * instance is created lazily through the Holder class on the first getInstance call.
 */
package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class TokenExtractFunc implements Func1<Map<String, String>, Observable<String>> {
    private TokenExtractFunc() {
    }

    public static Func1<Map<String, String>, Observable<String>> getInstance() {
        return Holder.instance;
    }

    @Override
    public Observable<String> call(Map<String, String> stringStringMap) {
        return Observable.just(stringStringMap.get("token"));
    }

    private static class Holder {
        private static final TokenExtractFunc instance = new TokenExtractFunc();
    }

}
