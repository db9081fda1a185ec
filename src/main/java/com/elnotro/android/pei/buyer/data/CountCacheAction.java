/*
 * doOnNext step for fetchMessageCount. It saves each emitted Integer in AppCache as the latest
 * home version, so the cache write happens only when a subscriber receives a value.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.cache.AppCache;

import rx.functions.Action1;

final class CountCacheAction implements Action1<Integer> {
    private final AppCache cache;

    private CountCacheAction(AppCache cache) {
        this.cache = cache;
    }

    public static Action1<Integer> of(AppCache cache) {
        return new CountCacheAction(cache);
    }

    @Override
    public void call(Integer integer) {
        cache.saveLatestHomeVersion(integer);
    }
}
