/*
 * Marks or unmarks a conversation on the workbench and asks whether one is marked, for the user
 * given by the X-Auth-Token header. The buyer variant identifies the target by storeId and the
 * seller variant by chatUserName. The two use separate endpoint paths. Each call unwraps the
 * ServerResult with ServerResultUnwrapper.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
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
public class WorkbenchCommonApi {

    private WorkbenchInterface workbenchInterface;

    @Inject public WorkbenchCommonApi() {
        // The proxy is built once from the shared ApiClient and reused by all three calls.
        workbenchInterface = ApiClient.getInstance().create(WorkbenchInterface.class);
    }

    /**
     * 买家标记工作台
     */
    public Observable<Void> setWorkbenchMarkBuyer2(String token, int isMark, int storeId) {
        // isMark is an int flag sent as a form field. Its accepted values are defined by the
        // server.
        return workbenchInterface.setWorkbenchMarkBuyer(token, isMark, storeId)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 卖家标记工作台
     */
    public Observable<Void> setWorkbenchMarkSeller2(String token, int isMark, String chatUserName) {
        // Same request as the buyer call, except that the target is the chatUserName string,
        // posted to the seller path.
        return workbenchInterface.setWorkbenchMarkSeller(token, isMark, chatUserName)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 查询是否已经标记工作台
     */
    public Observable<Map<String, Integer>> isWorkbenchMark2(String token, String chatUserName) {
        // Emits the raw map of integers from the seller check endpoint. Callers read the marked
        // flag from the key the server uses.
        return workbenchInterface.isWorkbenchMark(token, chatUserName)
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>());
    }

    /**
     * The two mark calls are form-encoded POSTs. The check is a GET, with chatUserName in the
     * query string.
     */
    interface WorkbenchInterface {

        @FormUrlEncoded
        @POST("/app/buyer/mark_workbench.htm")
        Observable<ServerResult<Void>> setWorkbenchMarkBuyer(@Header("X-Auth-Token") String token,
                                                             @Field("isMark") int isMark,
                                                             @Field("storeId") int storeId);

        @FormUrlEncoded
        @POST("/app/seller/mark_workbench.htm")
        Observable<ServerResult<Void>> setWorkbenchMarkSeller(@Header("X-Auth-Token") String token,
                                                              @Field("isMark") int isMark,
                                                              @Field("chatUserName") String chatUserName);

        @GET("/app/seller/workbench_is_marked.htm")
        Observable<ServerResult<Map<String, Integer>>> isWorkbenchMark(@Header("X-Auth-Token") String token,
                                                                       @Query("chatUserName") String chatUserName);

    }
}
