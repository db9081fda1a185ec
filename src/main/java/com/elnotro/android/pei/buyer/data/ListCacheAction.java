/*
 * doOnNext step for the first Observable of fetchInitialData. It saves each emitted hot-word list
 * into AppCache, and runs only when a subscriber receives the list.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.cache.AppCache;

import java.util.List;

import rx.functions.Action1;

final class ListCacheAction implements Action1<List<String>> {
    private final AppCache cache;

    private ListCacheAction(AppCache cache) {
        this.cache = cache;
    }

    public static Action1<List<String>> of(AppCache cache) {
        return new ListCacheAction(cache);
    }

    @Override
    public void call(List<String> strings) {
        cache.saveHotWords(strings);
    }
}
