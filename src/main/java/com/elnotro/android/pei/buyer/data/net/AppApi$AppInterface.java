/*
 * Declares the HTTP calls for home-page data and search suggestions. Each call returns the
 * server's ServerResult envelope as an Observable, which AppApi unwraps.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

interface AppInterface {

    /**
     * device and version are sent as URL query parameters. AppApi always passes 1 for device.
     */
    @GET("/app/open/buyer/home_view.htm")
    Observable<ServerResult<HomeModel>> getHomeView(@Query("device") int device,
                                    @Query("version") String version);

    @GET("/app/open/buyer/home_view_version.htm")
    Observable<ServerResult<Map<String, Integer>>> getHomeVersion(@Query("device") int device,
                                                                  @Query("version") String version);

    @GET("/app/open/hot_words.htm")
    Observable<ServerResult<List<String>>> getHotWords();

    /**
     * This is a form-encoded POST: the typed text goes out as the field filter and the scope as
     * the field type.
     */
    @FormUrlEncoded
    @POST("/app/open/keywords.htm")
    Observable<ServerResult<List<String>>> getKeywords(@Field("filter") String keyword,
                                                       @Field("type") int searchScope);

}
