/*
 * Wraps the server endpoints under /app/open/ as RxJava streams, none of which sends an auth
 * header. The constructor asks ApiClient for a Retrofit proxy of the nested interface. Each public
 * method calls one proxy method and flatMaps its Observable<ServerResult<T>> through
 * ServerResultUnwrapper to get an Observable<T>. Two methods do more: sendVerifyCode pulls one
 * string out of the returned map, and resetPwd picks the send channel and encrypts its secrets
 * before calling. No state is kept besides the proxy, so the methods can be called in any order.
 */
package com.elnotro.android.pei.data.net;

import android.text.TextUtils;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.Area;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.model.Config;
import com.elnotro.android.pei.model.HelpPage;
import com.elnotro.android.pei.model.NavigationImage;
import com.elnotro.android.pei.model.Scope;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.StoreType;
import com.elnotro.android.pei.model.VersionInfo;
import com.elnotro.android.pei.util.Encryptor;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class AppCommonApi {
    /**
     * Built once in the constructor and shared by every public method.
     */
    private AppCommonInterface api;

    @Inject
    public AppCommonApi() {
        api = ApiClient.getInstance().create(AppCommonInterface.class);
    }

    public Observable<VersionInfo> checkVersion() {
        // Sends device fixed at 1 and the app version from BaseApplication as the identity query
        // parameter.
        return api.checkVersion(1, BaseApplication.getInstance().getVersion())
                .flatMap(new ServerResultUnwrapper<VersionInfo>());
    }

    public Observable<String> sendVerifyCode(int sendBy, String mobile, String email, int type) {
        return api.sendVerifyCode(sendBy, mobile, email, type).flatMap(new ServerResultUnwrapper<Map<String, String>>()).flatMap(new Func1<Map<String, String>, Observable<String>>() {
            @Override
            public Observable<String> call(Map<String, String> stringStringMap) {
                // Emits the map's verifyCode value; a reply without that key yields a null item
                // rather than an error.
                return Observable.just(stringStringMap.get("verifyCode"));
            }
        });
    }

    /**
     * parentId may be null, in which case Retrofit leaves the areaId query parameter out of the
     * URL.
     */
    public Observable<List<Area>> getAreas(Long parentId) {
        return api.getAreas(parentId).flatMap(new ServerResultUnwrapper<List<Area>>());
    }

    public Observable<List<NavigationImage>> getNavigationImages() {
        return api.getNavigationImages().flatMap(new ServerResultUnwrapper<List<NavigationImage>>());
    }

    public Observable<Void> resetPwd(String mobile, String email, String verifyCode, String newPwd) {
        // A null or "" mobile selects 2, and anything else selects 1; for example, mobile null
        // with an email given sends sendBy 2. Both the phone and email fields are sent either way.
        int sendBy = TextUtils.isEmpty(mobile) ? 2 : 1;
        // Only verifyCode and newPwd go through Encryptor.encrypt; mobile and email are sent as
        // passed.
        return api.resetPwd(sendBy, mobile, email, Encryptor.encrypt(verifyCode), Encryptor.encrypt(newPwd)).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<List<StoreType>> getStoreTypes() {
        return api.getStoreTypes().flatMap(new ServerResultUnwrapper<List<StoreType>>());
    }

    public Observable<List<Scope>> getScopes(Long parentId) {
        // parentId goes out under the query name scopeId, so the server's name differs from this
        // method's.
        return api.getScopes(parentId).flatMap(new ServerResultUnwrapper<List<Scope>>());
    }

    public Observable<Config> getConfig() {
        return api.getConfig().flatMap(new ServerResultUnwrapper<Config>());
    }

    public Observable<List<HelpPage>> getHelpPages() {
        return api.getHelpPages().flatMap(new ServerResultUnwrapper<List<HelpPage>>());
    }

    public Observable<List<Company>> getCompanies() {
        return api.getCompanies().flatMap(new ServerResultUnwrapper<List<Company>>());
    }

    /**
     * Retrofit builds the proxy from these annotations: GET methods carry their arguments in the
     * query string, and the two form-encoded POST methods carry them as body fields.
     */
    interface AppCommonInterface {
        @GET("/app/open/version_check.htm")
        Observable<ServerResult<VersionInfo>> checkVersion(@Query("device") int device, @Query("identity") int identity);

        @GET("/app/open/load_area.htm")
        Observable<ServerResult<List<Area>>> getAreas(@Query("areaId") Long areaId);

        @GET("/app/open/navigation.htm")
        Observable<ServerResult<List<NavigationImage>>> getNavigationImages();

        @GET("/app/open/config.htm")
        Observable<ServerResult<Config>> getConfig();

        @GET("/app/open/business_scope.htm")
        Observable<ServerResult<List<Scope>>> getScopes(@Query("scopeId") Long scopeId);

        @GET("/app/open/store_type.htm")
        Observable<ServerResult<List<StoreType>>> getStoreTypes();

        @GET("/app/open/help_pages.htm")
        Observable<ServerResult<List<HelpPage>>> getHelpPages();

        @GET("/app/open/logistics_companies.htm")
        Observable<ServerResult<List<Company>>> getCompanies();

        @GET("/app/open/verify_pic.htm")
        Observable<ServerResult<Map<String, String>>> getVerifyPic();

        @FormUrlEncoded
        @POST("/app/open/password_reset.htm")
        Observable<ServerResult<Void>> resetPwd(@Field("sendBy") int sendBy, @Field("phone") String phone,
                                                @Field("email") String email, @Field("verifyCode") String verifyCode, @Field("newPwd") String newPwd);

        @FormUrlEncoded
        @POST("/app/open/send_verify_code.htm")
        Observable<ServerResult<Map<String, String>>> sendVerifyCode(@Field("sendBy") int sendBy, @Field("phone") String phone,
                                                                     @Field("email") String email, @Field("type") int type);
    }

}
