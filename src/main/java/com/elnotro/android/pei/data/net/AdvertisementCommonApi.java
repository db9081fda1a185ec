/*
 * Fetches launch advertisements and reports ad clicks and views through a Retrofit interface
 * created once in the constructor. Each public method calls one endpoint and flatMaps the raw
 * ServerResult through ServerResultUnwrapper, so callers get only the payload type. The two
 * counting calls carry no payload and emit Void.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.Advertisement;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class AdvertisementCommonApi {
    private Context context;

    private AdCommonInterface adCommonInterface;

    @Inject public AdvertisementCommonApi(Context context) {
        this.context = context;
        // The proxy comes from the shared ApiClient instance, so it uses that client's endpoint
        // and settings. The single instance is kept for every call, because the class is
        // singleton-scoped.
        adCommonInterface = ApiClient.getInstance().create(AdCommonInterface.class);
    }

    /**
     * 获取广告列表
     */
    public Observable<List<Advertisement>> getAdvertisements(int identity) {
        return adCommonInterface.getAdvertisement(identity)
                .flatMap(new ServerResultUnwrapper<List<Advertisement>>());
    }

    /**
     * 广告点击计数
     */
    public Observable<Void> sendAdId2(int id) {
        return adCommonInterface.sendAdId(id)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 广告展示计数
     */
    public Observable<Void> sendWbAdId2(int id) {
        return adCommonInterface.sendWbAdId(id)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * Paths are resolved against the ApiClient endpoint. The click and view counters are both GET
     * requests that pass the ad id as the "id" query parameter.
     */
    interface AdCommonInterface {
        @GET("/app/open/launch.htm")
        Observable<ServerResult<List<Advertisement>>> getAdvertisement(@Query("identity") int identity);

        @GET("/app/open/launch_clicked.htm")
        Observable<ServerResult<Void>> sendAdId(@Query("id") int id);

        @GET("/app/open/launch_viewed.htm")
        Observable<ServerResult<Void>> sendWbAdId(@Query("id") int id);
    }
}
