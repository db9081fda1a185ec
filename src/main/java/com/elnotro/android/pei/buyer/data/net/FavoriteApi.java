/*
 * Exposes the favorites calls as Observables. Add and check emit the favorite id read from the
 * reply map, after ServerResultUnwrapper strips the envelope. Delete sends its list of ids joined
 * into one comma-separated string.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FavoriteApi {

    /**
     * Set once in the constructor from the shared ApiClient and shared by every call.
     */
    FavoriteInterface apiInterface;

    @Inject
    public FavoriteApi() {
        apiInterface = ApiClient.getInstance().createService(FavoriteInterface.class);
    }

    public Observable<Long> addFavoriteGoods(String authToken, long goodsId) {
        return apiInterface.addFavoriteGoods(authToken, goodsId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::justNewFavoriteId);
    }

    public Observable<Void> deleteFavorites(String authToken, List<Long> favoritesIds) {
        return apiInterface.delFavorite(authToken, joinIds(favoritesIds))
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Long> checkGoodsFavorite(String authToken, long goodsId) {
        return apiInterface.checkGoodsFavorite(authToken, goodsId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::justFavoriteId);
    }

    /**
     * Follows the same joining rule as CartApi.joinIds: [5, 9] becomes "5,9", and a null or empty
     * list becomes "". The trailing comma is removed only after at least one id has been appended.
     */
    private String joinIds(List<Long> giftCardIds) {
        String idsStr = "";

        if (giftCardIds != null && giftCardIds.size() > 0) {
            StringBuilder idsBuilder = new StringBuilder();

            for (Long id : giftCardIds) {
                idsBuilder.append(id).append(",");
            }

            idsBuilder.deleteCharAt(idsBuilder.length() - 1);

            idsStr = idsBuilder.toString();
        }

        return idsStr;
    }

    /**
     * justFavoriteId and justNewFavoriteId read the same favoriteId key, and either one emits null
     * when the key is absent.
     */
    static Observable<Long> justFavoriteId(Map<String, Long> result) {
        return Observable.just(result.get("favoriteId"));
    }

    static Observable<Long> justNewFavoriteId(Map<String, Long> result) {
        return Observable.just(result.get("favoriteId"));
    }
}
