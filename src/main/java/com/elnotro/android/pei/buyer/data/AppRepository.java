/*
 * Front for app-wide data that chooses between AppCache and AppApi and writes network results back
 * into the cache as they pass through. Cache writes are attached with doOnNext, so they happen
 * only when a caller subscribes and an item is emitted.
 */
package com.elnotro.android.pei.buyer.data;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.cache.AppCache;
import com.elnotro.android.pei.buyer.data.net.AppApi;
import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.util.AppUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AppRepository {
    Context context;
    AppCache cache;
    AppApi api;

    @Inject
    public AppRepository(Context context, AppCache cache, AppApi api) {
        this.context = context;
        this.cache = cache;
        this.api = api;
    }

    /**
     * The outdated flag is read at call time. If the home data is outdated, each network result is
     * saved through HomeCacheAction. Otherwise the cached view is read immediately and emitted as
     * is.
     */
    public Observable<HomeModel> loadHome() {
        Observable<HomeModel> homeObservable;
        if (cache.isHomeOutdated()) {
            homeObservable = api.getHomeView(AppUtils.getVersionName(context)).doOnNext(HomeCacheAction.of(cache));
        } else {
            homeObservable = Observable.just(cache.getHomeView());
        }
        return homeObservable;
    }

    public Observable<List<String>> searchItems(String keyword, int limit) {
        return api.getKeywords(keyword, limit);
    }

    public void saveSearchKeyword(String keyword) {
        cache.addSearchHistory(keyword);
    }

    public Observable<Integer> fetchMessageCount() {
        return api.getHomeVersion(AppUtils.getVersionName(context)).doOnNext(CountCacheAction.of(cache));
    }

    /**
     * Index 0 fetches hot words and caches them. Index 1 wraps the cached list read during this
     * call, so it can be older than the network reply.
     */
    public Observable[] fetchInitialData() {
        return new Observable[]{
                api.getHotWords().doOnNext(ListCacheAction.of(cache)),
                Observable.just(cache.getHotWords())
        };
    }

    public List<String> getSearchHistory() {
        return cache.getSearchHistory();
    }

    public void clearSearchHistory() {
        cache.clearSearchHistory();
    }
}
