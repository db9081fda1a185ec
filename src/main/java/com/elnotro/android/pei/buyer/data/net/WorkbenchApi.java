/*
 * Exposes the buyer workbench endpoints as RxJava Observables: a paged list fetch and a mark
 * request. The Retrofit proxy is created once in the constructor. Each public method flatMaps the
 * ServerResult envelope through ServerResultUnwrapper, so callers see only the payload or an
 * error.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.Workbench;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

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
public class WorkbenchApi {
    private WorkbenchInterface workbenchInterface;

    @Inject
    public WorkbenchApi() {
        workbenchInterface = ApiClient.getInstance().create(WorkbenchInterface.class);
    }

    /**
     * isMark and storeId are sent as form fields. Success yields the unwrapped Void payload, so
     * subscribers should rely on completion, not on emitted values.
     */
    public Observable<Void> markWorkbench(String token, int isMark, int storeId) {
        return workbenchInterface.setWorkbenchMark(token, isMark, storeId).flatMap(new ServerResultUnwrapper<>());
    }

    public Observable<Page<Workbench>> fetchWorkbenches(String token, int pageSize, int currentPage) {
        // The app-version header is always the literal "0.2", not the installed version. Paging is
        // passed straight through, so pageSize 20 and currentPage 3 become
        // ?pageSize=20&currentPage=3.
        return workbenchInterface.getWorkbenches(token, "0.2", pageSize, currentPage).flatMap(new ServerResultUnwrapper<>());
    }


    interface WorkbenchInterface {
        @GET("/app/buyer/workbenchs.htm")
        Observable<ServerResult<Page<Workbench>>> getWorkbenches(@Header("X-Auth-Token") String token,
                                                                 @Header("app-version") String appVersion,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("currentPage") int currentPage);

        @FormUrlEncoded
        @POST("/app/buyer/mark_workbench.htm")
        Observable<ServerResult<Void>> setWorkbenchMark(@Header("X-Auth-Token") String token,
                                                        @Field("isMark") int isMark,
                                                        @Field("storeId") int storeId
        );
    }

}
