/*
 * Declares the buyer order endpoints for Retrofit's proxy, which OrderApi builds and calls. Every
 * method sends the session token in the X-Auth-Token header and returns an Observable of the
 * server's ServerResult envelope, which OrderApi unwraps. POST methods are form-encoded, so each
 * @Field parameter becomes one form field, and the GET methods that take orderId send it as a
 * query parameter. Values are sent as strings, so list and object arguments arrive here already
 * comma-joined or JSON-encoded by OrderApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.TradeResult;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

interface OrderInterface {

    /**
     * Sends only the token; no filter or paging parameters.
     */
    @GET("/app/buyer/order_count.htm")
    Observable<ServerResult<OrderCount>> getOrderCount(@Header("X-Auth-Token") String token);

    /**
     * statusFilter, pageSize and storeId are boxed, so a null leaves that field out of the form
     * body, while currentPage is primitive and always sent. OrderApi fixes pageSize at 10 and maps
     * its name-or-goods search text to filter.
     */
    @FormUrlEncoded
    @POST("/app/buyer/orders.htm")
    Observable<ServerResult<Page<Order>>> getOrders(@Header("X-Auth-Token") String token,
                                                    @Field("statusFilter") Integer statusFilter,
                                                    @Field("pageSize") Integer pageSize,
                                                    @Field("currentPage") int currentPage,
                                                    @Field("storeId") Long storeId,
                                                    @Field("filter") String filter);

    /**
     * Posts only orderId; the envelope's data type is Void, so the unwrapped result carries no
     * value.
     */
    @FormUrlEncoded
    @POST("/app/buyer/goods_order_cancel.htm")
    Observable<ServerResult<Void>> cancelOrder(@Header("X-Auth-Token") String token,
                                               @Field("orderId") long orderId);

    /**
     * Single-goods checkout: gspIds is a comma-joined id string or null (then omitted), storeItems
     * is JSON array text, and orderType is the literal "android" supplied by OrderApi.
     */
    @FormUrlEncoded
    @POST("/app/buyer/commit_goods.htm")
    Observable<ServerResult<OrderResult>> commitGoods(@Header("X-Auth-Token") String token,
                                                   @Field("goodsId") long goodsId,
                                                   @Field("goodsCount") int goodsCount,
                                                   @Field("gspIds") String gspIds,
                                                   @Field("invoiceId") long invoiceId,
                                                   @Field("addressId") long addressId,
                                                   @Field("orderType") String orderType,
                                                   @Field("payType") String payType,
                                                   @Field("storeItems") String storeItems,
                                                   @Field("deliveryTime") String deliveryTime);

    /**
     * Unlike the other paths this one is not under /app/buyer/; type and paymentType come
     * unchanged from OrderApi.pay.
     */
    @FormUrlEncoded
    @POST("/app/pay_order_tradeNo.htm")
    Observable<ServerResult<TradeResult>> pay(@Header("X-Auth-Token") String token,
                                              @Field("orderId") long orderId,
                                              @Field("type") String type,
                                              @Field("paymentType") String paymentType);

    /**
     * Cart checkout: cartIds is comma-joined by OrderApi, so carts 4 and 9 arrive as "4,9"; the
     * other fields are filled the same way as in commitGoods.
     */
    @FormUrlEncoded
    @POST("/app/buyer/commit_cart.htm")
    Observable<ServerResult<OrderResult>> commitCart(@Header("X-Auth-Token") String token,
                                                     @Field("cartIds") String cartIds,
                                                     @Field("invoiceId") long invoiceId,
                                                     @Field("addressId") long addressId,
                                                     @Field("orderType") String orderType,
                                                     @Field("payType") String payType,
                                                     @Field("storeItems") String storeItems,
                                                     @Field("deliveryTime") String deliveryTime);

    /**
     * Same fields and null handling as getOrders, but a separate path whose page holds AutoOrder
     * entries.
     */
    @FormUrlEncoded
    @POST("/app/buyer/auto_orders.htm")
    Observable<ServerResult<Page<AutoOrder>>> getAutoOrders(@Header("X-Auth-Token") String token,
                                                            @Field("statusFilter") Integer statusFilter,
                                                            @Field("pageSize") Integer pageSize,
                                                            @Field("currentPage") int currentPage,
                                                            @Field("storeId") Long storeId,
                                                            @Field("filter") String filter);

    /**
     * Posts only orderId and returns a Void envelope.
     */
    @FormUrlEncoded
    @POST("/app/buyer/goods_order_confirm.htm")
    Observable<ServerResult<Void>> confirmOrder(@Header("X-Auth-Token") String token,
                                                @Field("orderId") long orderId);

    /**
     * autoList is the JSON text of the trimmed AutoCartStore list that OrderApi.commitAutoOrders
     * builds; the other fields match commitCart.
     */
    @FormUrlEncoded
    @POST("/app/buyer/commit_auto_goods.htm")
    Observable<ServerResult<OrderResult>> commitAutoOrders(@Header("X-Auth-Token") String token,
                                                           @Field("autoList") String autoList,
                                                           @Field("invoiceId") long invoiceId,
                                                           @Field("addressId") long addressId,
                                                           @Field("orderType") String orderType,
                                                           @Field("payType") String payType,
                                                           @Field("storeItems") String storeItems,
                                                           @Field("deliveryTime") String deliveryTime);

    /**
     * Posts only orderId and returns a Void envelope; alertCheck below has the same shape on a
     * different path.
     */
    @FormUrlEncoded
    @POST("/app/buyer/goods_order_alert.htm")
    Observable<ServerResult<Void>> alertOrder(@Header("X-Auth-Token") String token,
                                     @Field("orderId") long orderId);

    /**
     * Same request shape as alertOrder, sent to the check path.
     */
    @FormUrlEncoded
    @POST("/app/buyer/check_order_alert.htm")
    Observable<ServerResult<Void>> alertCheck(@Header("X-Auth-Token") String token,
                                             @Field("orderId") long orderId);

    /**
     * The result data is a map of names to integers; OrderApi reads only its "orderStatus" entry.
     */
    @GET("/app/buyer/order_status.htm")
    Observable<ServerResult<Map<String, Integer>>> getOrderStatus(@Header("X-Auth-Token") String token,
                                                                  @Query("orderId") long orderId);

    /**
     * GET with orderId in the query string; the envelope data is decoded into OrderCheckResult.
     */
    @GET("/app/buyer/check_order_pay.htm")
    Observable<ServerResult<OrderCheckResult>> checkOrderPay(@Header("X-Auth-Token") String token,
                                                             @Query("orderId") long orderId);


    /**
     * Posts only orderId and returns a Void envelope.
     */
    @FormUrlEncoded
    @POST("/app/buyer/goods_order_delete.htm")
    Observable<ServerResult<Void>> deleteOrder(@Header("X-Auth-Token") String token,
                                               @Field("orderId") long orderId);

    /**
     * Posts only orderId to the refund path and returns a Void envelope.
     */
    @FormUrlEncoded
    @POST("/app/buyer/goods_order_refund.htm")
    Observable<ServerResult<Void>> returnOrder(@Header("X-Auth-Token") String token,
                                               @Field("orderId") long orderId);

    /**
     * photos is the comma-joined names of the uploaded photos. The result holds "evaluateId".
     */
    @FormUrlEncoded
    @POST("/app/buyer/order_evaluate.htm")
    Observable<ServerResult<Map<String, Long>>> evaluateOrder(@Header("X-Auth-Token") String token,
                                                              @Field("orderId") long orderId,
                                                              @Field("qualityRating") int qualityRating,
                                                              @Field("serviceRating") int serviceRating,
                                                              @Field("expressRating") int expressRating,
                                                              @Field("content") String content,
                                                              @Field("photos") String photos);

    /**
     * GET with orderId in the query string; the envelope data is decoded into NetOrder.
     */
    @GET("/app/buyer/order_detail.htm")
    Observable<ServerResult<NetOrder>> getOrder(@Header("X-Auth-Token") String token,
                                                @Query("orderId") long orderId);
}
