/*
 * Declares the authenticated favorites calls for goods and stores: add, check and delete. Each
 * call sends the token in X-Auth-Token and returns a ServerResult envelope for FavoriteApi to
 * unwrap. All of them are form-encoded POSTs, the check calls included.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.model.ServerResult;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

/**
 * The add and check calls each take a single numeric goodsId or storeId and reply with a map,
 * which FavoriteApi reads under favoriteId. delFavorite instead takes many ids as one
 * comma-separated String in favoriteIds.
 */
interface FavoriteInterface {

    //添加收藏商品
    @FormUrlEncoded
    @POST("/app/user/favorite_goods.htm")
    Observable<ServerResult<Map<String, Long>>> addFavoriteGoods(@Header("X-Auth-Token") String authToken,
                                                                 @Field("goodsId") long goodsId);

    //查看商品是否收藏
    @FormUrlEncoded
    @POST("/app/user/check_goods_favorite.htm")
    Observable<ServerResult<Map<String, Long>>> checkGoodsFavorite(@Header("X-Auth-Token") String authToken,
                                                                  @Field("goodsId") long goodsId);

    //查看店铺是否收藏
    @FormUrlEncoded
    @POST("/app/user/check_store_favorite.htm")
    Observable<ServerResult<Map<String, Long>>> checkStoreFavorite(@Header("X-Auth-Token") String authToken,
                                                                @Field("storeId") long storeId);

    //收藏店铺
    @FormUrlEncoded
    @POST("/app/user/favorite_store.htm")
    Observable<ServerResult<Map<String, Long>>> addFavoriteStore(@Header("X-Auth-Token") String authToken,
                                                                 @Field("storeId") long storeId);

    // 删除收藏商品接口，支持多个
    @FormUrlEncoded
    @POST("/app/user/favorite_del.htm")
    Observable<ServerResult<Void>> delFavorite(@Header("X-Auth-Token") String authToken,
                                               @Field("favoriteIds") String ids);

}
