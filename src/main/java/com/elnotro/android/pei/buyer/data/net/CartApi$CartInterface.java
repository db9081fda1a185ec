/*
 * Declares the cart HTTP calls: add, list, change quantity, remove, count, merge into the
 * signed-in user, and check. Every call sends the token in X-Auth-Token. Each reply arrives
 * wrapped in ServerResult for CartApi to unwrap.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.CartCheck;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * Several cart lines are named together by one String of comma-separated ids, which
 * CartApi.joinIds builds. newCart, getCarts and mergeCarts send that String as cartMobileIds,
 * while removeCart and checkCart send it as cartIds. Only updateCart addresses a single line, by
 * its numeric cartId. newCart's Java parameter cartIds travels under the wire name cartMobileIds.
 * The counts from getCartCount and mergeCarts come back inside a map rather than as bare numbers.
 */
interface CartInterface {

    //购物车保存接口
    @FormUrlEncoded
    @POST("/app/open/buyer/new_cart.htm")
    Observable<ServerResult<Map<String, Long>>> newCart(@Header("X-Auth-Token") String authToken,
            @Field("cartMobileIds") String cartIds,
            @Field("goodsId") long goodsId,
            @Field("gspIds") String gspIds,
            @Field("goodsCount") int goodsCount);

    //购物车信息接口
    @GET("/app/open/buyer/carts.htm")
    Observable<ServerResult<List<CartStore>>> getCarts(@Header("X-Auth-Token") String authToken,
                                 @Query("cartMobileIds") String cartIds);

    // 修改购物车商品数量
    @FormUrlEncoded
    @POST("/app/open/buyer/update_cart.htm")
    Observable<ServerResult<String>> updateCart(@Header("X-Auth-Token") String authToken,
                                     @Field("cartId") long cartId,
                                     @Field("goodsCount") int goodsCount);

    // 删除购物车商品
    @FormUrlEncoded
    @POST("/app/open/buyer/remove_cart.htm")
    Observable<ServerResult<String>> removeCart(@Header("X-Auth-Token") String authToken,
                                     @Field("cartIds") String cartIds);

    // 获取购物车商品数量
    @GET("/app/buyer/cart_count.htm")
    Observable<ServerResult<Map<String, Integer>>> getCartCount(@Header("X-Auth-Token") String authToken);

    // 购物车数据迁移到用户
    @FormUrlEncoded
    @POST("/app/buyer/merge_carts.htm")
    Observable<ServerResult<Map<String, Integer>>> mergeCarts(@Header("X-Auth-Token") String authToken,
                                                              @Field("cartMobileIds") String cartIds);

    // 用户购物车的校验
    @FormUrlEncoded
    @POST("/app/buyer/check_cart.htm")
    Observable<ServerResult<CartCheck>> checkCart(@Header("X-Auth-Token") String authToken,
                                                  @Field("cartIds") String cartIds);
}
