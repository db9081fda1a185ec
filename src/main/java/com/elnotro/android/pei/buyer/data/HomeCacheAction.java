/*
 * doOnNext step for loadHome. It stores each HomeModel fetched from the network in AppCache, so
 * later loads can read it while the cache is not outdated.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.cache.AppCache;
import com.elnotro.android.pei.buyer.model.HomeModel;

import rx.functions.Action1;

final class HomeCacheAction implements Action1<HomeModel> {
    private final AppCache cache;

    private HomeCacheAction(AppCache cache) {
        this.cache = cache;
    }

    public static Action1<HomeModel> of(AppCache cache) {
        return new HomeCacheAction(cache);
    }

    @Override
    public void call(HomeModel homeModel) {
        cache.saveHomeView(homeModel);
    }
}
