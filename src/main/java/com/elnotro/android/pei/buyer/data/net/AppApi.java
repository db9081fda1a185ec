/*
 * Wraps AppInterface so that callers receive payloads directly. Each method issues its request and
 * flatMaps the reply through ServerResultUnwrapper. The version call adds a second step that picks
 * one value out of the returned map.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AppApi {

    /**
     * Obtained once in the constructor from the shared ApiClient and reused by every call.
     */
    private AppInterface apiInterface;

    @Inject
    public AppApi() {
        apiInterface = ApiClient.getInstance().createService(AppInterface.class);
    }

    public Observable<HomeModel> getHomeView(String homeVersion) {
        return apiInterface.getHomeView(1, homeVersion)
                .flatMap(new ServerResultUnwrapper<HomeModel>());
    }

    /**
     * Unwraps the envelope to a map, then emits the entry stored under homeVersion; for example,
     * {"homeVersion": 5} yields 5.
     */
    public Observable<Integer> getHomeVersion(String homeVersion) {
        return apiInterface.getHomeVersion(1, homeVersion)
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>())
                .flatMap(AppApi::justHomeVersion);
    }

    public Observable<List<String>> getHotWords() {
        return apiInterface.getHotWords()
                .flatMap(new ServerResultUnwrapper<List<String>>());
    }

    public Observable<List<String>> getKeywords(String keyword, int searchScope) {
        return apiInterface.getKeywords(keyword, searchScope)
                .flatMap(new ServerResultUnwrapper<List<String>>());
    }

    /**
     * Map.get returns null when the key is absent, and that null is what gets emitted.
     */
    private static Observable<Integer> justHomeVersion(Map<String, Integer> version) {
        return Observable.just(version.get("homeVersion"));
    }

}
