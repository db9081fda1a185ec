/*
 * Adds, deletes and checks goods and store favorites for the user identified by the X-Auth-Token
 * header. Each add or check call unwraps the ServerResult into a Map and then pulls the single
 * "favoriteId" value out with a small static mapper. Deletion sends all ids at once as one
 * comma-joined form field built by joinFavoriteIds. The four mapper methods share the same key
 * constant and have the same body.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class FavoriteApi {

    /**
     * Key under which the server's map carries the favorite record id for the add and check
     * endpoints.
     */
    private static final String FAVORITE_ID_KEY = "favoriteId";

    FavoriteInterface favoriteInterface;

    @Inject public FavoriteApi() {
        favoriteInterface = ApiClient.getInstance().create(FavoriteInterface.class);
    }


    /**
     * 收藏商品
     */
    public Observable<Long> addGoodsFavorite(String token, long goodsId) {
        // Two flatMaps run in order. The first yields the Map payload, and the second emits only
        // the "favoriteId" entry, so callers keep the id that deleteFavorites later needs.
        return favoriteInterface.addFavoriteGoods(token, goodsId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::mapFavoriteIdOne);
    }

    /**
     * A response map without the key makes Map.get return null, and that null is what the
     * Observable emits.
     */
    static Observable<Long> mapFavoriteIdOne(Map<String, Long> map) {
        return Observable.just(map.get(FAVORITE_ID_KEY));
    }


    /**
     * 收藏店铺
     */
    public Observable<Long> addStoreFavorite(String token, long storeId) {
        // Same two-step unwrap as addGoodsFavorite, but it posts a storeId field to the store
        // endpoint.
        return favoriteInterface.addFavoriteStore(token, storeId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::mapFavoriteIdTwo);
    }

    static Observable<Long> mapFavoriteIdTwo(Map<String, Long> map) {
        return Observable.just(map.get(FAVORITE_ID_KEY));
    }


    /**
     * 删除收藏
     */
    public Observable<Void> deleteFavorites(String token, List<Long> favoriteIds) {
        // The list is flattened into one string before the request, because the endpoint takes a
        // single "favoriteIds" form field rather than a repeated one.
        return favoriteInterface.delFavorite(token, joinFavoriteIds(favoriteIds))
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 查询商品收藏
     */
    public Observable<Long> checkGoodsFavorite2(String token, long goodsId) {
        // The check endpoint answers with the same "favoriteId" map as the add endpoint. The
        // emitted id is whatever value the server put under that key.
        return favoriteInterface.checkGoodsFavorite(token, goodsId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::mapFavoriteIdThree);
    }

    static Observable<Long> mapFavoriteIdThree(Map<String, Long> map) {
        return Observable.just(map.get(FAVORITE_ID_KEY));
    }


    /**
     * 查询店铺收藏
     */
    public Observable<Long> checkStoreFavorite2(String token, long storeId) {
        return favoriteInterface.checkStoreFavorite(token, storeId)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(FavoriteApi::mapFavoriteIdFour);
    }

    static Observable<Long> mapFavoriteIdFour(Map<String, Long> map) {
        return Observable.just(map.get(FAVORITE_ID_KEY));
    }

    /**
     * Builds a comma-separated id list. For example, [3, 7] first becomes "3,7," and then "3,7"
     * after the trailing comma is removed. A null or empty list returns "", so the field is still
     * sent, but empty.
     */
    private String joinFavoriteIds(List<Long> favoriteIds) {
        String result = "";
        // Checking the size first guarantees the builder is non-empty before deleteCharAt, which
        // would throw on an empty builder.
        if (null != favoriteIds && favoriteIds.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Long id : favoriteIds) {
                sb.append(id).append(",");
            }
            // Each loop pass ends with a comma, so exactly one trailing comma is dropped here.
            sb.deleteCharAt(sb.length()-1);
            result = sb.toString();
        }
        return result;
    }

    /**
     * Every endpoint is a form-encoded POST with the token in the X-Auth-Token header. Ids go as
     * long form fields, except the pre-joined string for deletion.
     */
    interface FavoriteInterface {

        @FormUrlEncoded
        @POST("/app/user/favorite_goods.htm")
        Observable<ServerResult<Map<String, Long>>> addFavoriteGoods(@Header("X-Auth-Token") String token,
                                                                     @Field("goodsId") long goodsId);

        @FormUrlEncoded
        @POST("/app/user/favorite_store.htm")
        Observable<ServerResult<Map<String, Long>>> addFavoriteStore(@Header("X-Auth-Token") String token,
                                                                     @Field("storeId") long storeId);

        @FormUrlEncoded
        @POST("/app/user/favorite_del.htm")
        Observable<ServerResult<Void>> delFavorite(@Header("X-Auth-Token") String token,
                                                   @Field("favoriteIds") String favoriteIds);

        @FormUrlEncoded
        @POST("/app/user/check_goods_favorite.htm")
        Observable<ServerResult<Map<String, Long>>> checkGoodsFavorite(@Header("X-Auth-Token") String token,
                                                                       @Field("goodsId") long goodsId);

        @FormUrlEncoded
        @POST("/app/user/check_store_favorite.htm")
        Observable<ServerResult<Map<String, Long>>> checkStoreFavorite(@Header("X-Auth-Token") String token,
                                                                       @Field("storeId") long storeId);
    }
}
