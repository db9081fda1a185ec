/*
 * Starts free phone calls and reads free-call history and remaining call time for the user given
 * by the X-Auth-Token header. Each public method forwards its arguments unchanged to one Retrofit
 * endpoint, then flatMaps the ServerResult through ServerResultUnwrapper. Callers therefore
 * receive the payload: Void, a Page of records, or a map of integers. Paging values are passed
 * straight through to the server as query parameters.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class FreeCallCommonApi {
    private Context context;

    private FreeCallCommonInterface freeCallCommonInterface;

    @Inject public FreeCallCommonApi(Context context) {
        this.context = context;
        // The Retrofit proxy is made once from the shared ApiClient and reused by every call on
        // this singleton.
        freeCallCommonInterface = ApiClient.getInstance().create(FreeCallCommonInterface.class);
    }

    /**
     * 免费打电话
     */
    public Observable<Void> freeCall2(String token, String sourceNumber,
                                           String destinationNumber, String userName) {
        // The caller's sourceNumber and destinationNumber become the "from" and "to" form fields.
        // userName is sent alongside them, and only success or failure comes back, as Void.
        return freeCallCommonInterface.freeCall(token, sourceNumber, destinationNumber, userName)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 获取免费电话记录
     */
    public Observable<Page<CallRecord>> getFreeCallRecords2(String token, int pageSize, int currentPage, int type) {
        // pageSize, currentPage and type go out unchanged as query parameters. The page numbering
        // and the meaning of type are set by the server.
        return freeCallCommonInterface.getFreeCallRecords(token, pageSize, currentPage, type)
                .flatMap(new ServerResultUnwrapper<Page<CallRecord>>());
    }

    /**
     * 获取免费电话通话时间
     */
    public Observable<Map<String, Integer>> getFreeCallTime2(String token) {
        // Emits the raw name-to-integer map from the server. The keys it contains are not checked
        // here.
        return freeCallCommonInterface.getFreeCallTime(token)
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>());
    }

    /**
     * 获取免费电话通话时间详情
     */
    public Observable<Map<String, Integer>> getFreeCallTimeDetail2(String token) {
        // Same shape as getFreeCallTime2 but from the detail endpoint, so callers read the keys
        // they expect from the returned map.
        return freeCallCommonInterface.getFreeCallTimeDetail(token)
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>());
    }

    /**
     * 免费通话时间记录
     */
    public Observable<Page<CallTimeRecord>> getFreeCallTimeRecords2(String token, int pageSize, int currentPage) {
        // Unlike getFreeCallRecords2, this takes no type filter, only pageSize and currentPage.
        return freeCallCommonInterface.getFreeCallTimeRecords(token, pageSize, currentPage)
                .flatMap(new ServerResultUnwrapper<Page<CallTimeRecord>>());
    }



    /**
     * The call request is the only POST. The four read endpoints are GETs whose parameters travel
     * in the query string.
     */
    interface FreeCallCommonInterface {
        @FormUrlEncoded
        @POST("/app/user/free_call.htm")
        Observable<ServerResult<Void>> freeCall(@Header("X-Auth-Token") String token,
                                                         @Field("from") String sourceNumber,
                                                         @Field("to") String destinationNumber,
                                                         @Field("userName") String userName);
        
        @GET("/app/user/free_call_records.htm")
        Observable<ServerResult<Page<CallRecord>>> getFreeCallRecords(@Header("X-Auth-Token") String token,
                                                                @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("type") int type);

        @GET("/app/user/free_call_time.htm")
        Observable<ServerResult<Map<String, Integer>>> getFreeCallTime(@Header("X-Auth-Token") String token);

        @GET("/app/user/free_call_time_detail.htm")
        Observable<ServerResult<Map<String, Integer>>> getFreeCallTimeDetail(@Header("X-Auth-Token") String token);

        @GET("/app/user/free_call_time_records.htm")
        Observable<ServerResult<Page<CallTimeRecord>>> getFreeCallTimeRecords(@Header("X-Auth-Token") String token,
                                                                        @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);
    }
}
