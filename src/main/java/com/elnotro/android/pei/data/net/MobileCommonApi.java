/*
 * Reports a placed phone call to the server for the user given by the X-Auth-Token header. It also
 * sends a fixed app-version header value of "0.2". Both public methods hit the same form-encoded
 * endpoint. They differ only in the isToStore field, which is null in one and the caller's value
 * in the other. Results are unwrapped with ServerResultUnwrapper to Void.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.ServerResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class MobileCommonApi {
    private Context context;

    private MobileCommonInterface mobileCommonInterface;

    @Inject
    public MobileCommonApi(Context context) {
        this.context = context;
        mobileCommonInterface = ApiClient.getInstance().create(MobileCommonInterface.class);
    }

    /**
     * 添加拨打电话记录
     */
    public Observable<Void> addMobileRecord2(String token, String from, String to, String userName,
                                             int timeLength, int status) {
        // isToStore is passed as null. Retrofit skips null @Field values, so this request carries
        // no isToStore field at all.
        return mobileCommonInterface.addMobileRecord(token, "0.2", from, to, userName, null, timeLength, status)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 添加拨打电话记录，并指明是否拨给店铺
     */
    public Observable<Void> addMobileRecordToStore(String token, String from, String to, String userName, int isToStore, int timeLength, int status) {
        // Here isToStore is boxed from the int argument and always sent. The rest of the request
        // matches addMobileRecord2.
        return mobileCommonInterface.addMobileRecord(token, "0.2", from, to, userName, isToStore, timeLength, status)
                .flatMap(new ServerResultUnwrapper<Void>());
    }


    interface MobileCommonInterface {
        /**
         * isToStore is declared as Integer rather than int so that a null can leave the field out.
         * timeLength and status are primitives and are always present.
         */
        @FormUrlEncoded
        @POST("/app/user/online_mobile_record.htm")
        Observable<ServerResult<Void>> addMobileRecord(@Header("X-Auth-Token") String token,
                                                       @Header("app-version") String appVersion,
                                                       @Field("from") String from,
                                                       @Field("to") String to,
                                                       @Field("userName") String userName,
                                                       @Field("isToStore") Integer isToStore,
                                                       @Field("timeLength") int timeLength,
                                                       @Field("status") int status);
    }
}
