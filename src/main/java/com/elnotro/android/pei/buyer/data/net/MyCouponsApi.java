/*
 * Wraps two coupon endpoints as RxJava Observables. The constructor builds a Retrofit proxy from
 * the shared ApiClient instance. Each fetch method calls the proxy, then flatMaps the ServerResult
 * envelope through ServerResultUnwrapper, so subscribers receive the bare coupon list.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.Coupon;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Inject;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

public class MyCouponsApi {
    private MyCouponInterface myCouponInterface;

    @Inject
    public MyCouponsApi() {
        // The class has no scope annotation, so Dagger may build a new instance, and a new
        // Retrofit proxy, for each injection.
        myCouponInterface = ApiClient.getInstance().create(MyCouponInterface.class);
    }

    public Observable<List<Coupon>> fetchMyCoupons(String token) {
        return myCouponInterface.getMyCoupons(token).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<List<Coupon>> fetchOrderCoupons(String token, long orderId) {
        return myCouponInterface.getOrderCoupons(token, orderId).flatMap(new ServerResultUnwrapper<>());
    }

    interface MyCouponInterface {
        @GET("/app/user/coupons.htm")
        Observable<ServerResult<List<Coupon>>> getMyCoupons(@Header("X-Auth-Token") String token);

        /**
         * Hits the same path as getMyCoupons; the only difference is the added orderId query
         * parameter, for example ?orderId=42.
         */
        @GET("/app/user/coupons.htm")
        Observable<ServerResult<List<Coupon>>> getOrderCoupons(@Header("X-Auth-Token") String token,
                                                               @Query("orderId") long orderId);

    }

}
