/*
 * Wraps the store-related endpoints as RxJava streams, each unwrapping the server's ServerResult
 * through ServerResultUnwrapper, using a proxy built once in the constructor. getSimpleStore and
 * findStores both post to get_store.htm: the first sends only the filter and paging, and the
 * second adds brand, car type, area and sort fields. getChatUsers and getFavoriteStores send the
 * auth token in X-Auth-Token, and the rest send none.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;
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
public class StoreCommonApi {
    private StoreInterface api;

    @Inject
    public StoreCommonApi() {
        api = ApiClient.getInstance().create(StoreInterface.class);
    }

    public Observable<Page<SimpleStore>> getSimpleStore(String filter, int pageIndex) {
        // The page size is fixed at 20 here and in findStores, and pageIndex is passed through
        // unchanged as currentPage, so its base follows the server's numbering.
        return api.getSimpleStore(filter, 20, pageIndex).flatMap(new ServerResultUnwrapper<Page<SimpleStore>>());
    }

    /**
     * The store whose owner has this user name, as its fields (those of SimpleStore).
     */
    public Observable<Map<String, Object>> getStoreInfo(String userName) {
        // The values come back untyped, so callers must cast each field themselves.
        return api.getStoreInfo(userName).flatMap(new ServerResultUnwrapper<Map<String, Object>>());
    }

    public Observable<List<NetChatUser>> getChatUsers(String authToken, String userName) {
        // Needs the caller's auth token, and userName goes in the query string.
        return api.getChatUsers(authToken, userName).flatMap(new ServerResultUnwrapper<List<NetChatUser>>());
    }

    /**
     * The car-parts finder's search: ids and sort may be null or "" (no filter); orderBy is
     * store_evaluate or good_sell_count, orderType asc or desc.
     */
    public Observable<Page<SimpleStore>> findStores(String filter, int pageIndex, String brandId, String carTypeId,
                                                    String areaId, String orderBy, String orderType) {
        // Shares get_store.htm and the page size of 20 with getSimpleStore; every extra argument
        // is sent as a string field in the form body.
        return api.findStores(filter, 20, pageIndex, brandId, carTypeId, areaId, orderBy, orderType)
                .flatMap(new ServerResultUnwrapper<Page<SimpleStore>>());
    }

    public Observable<List<BrandInfo>> getBrands(String carTypeId, String areaId) {
        // carTypeId and areaId go in the query string as strings, matching the string ids that
        // findStores takes.
        return api.getBrands(carTypeId, areaId).flatMap(new ServerResultUnwrapper<List<BrandInfo>>());
    }

    public Observable<List<CarType>> getCarTypes() {
        return api.getCarTypes().flatMap(new ServerResultUnwrapper<List<CarType>>());
    }

    public Observable<List<SimpleStore>> getFavoriteStores(String authToken) {
        // The list comes back whole with no paging, unlike the two store searches above.
        return api.getFavoriteStores(authToken).flatMap(new ServerResultUnwrapper<List<SimpleStore>>());
    }

    /**
     * GET methods carry their arguments in the query string, and the form-encoded POST methods
     * carry them as body fields.
     */
    interface StoreInterface {
        @GET("/app/store/get_store_chat.htm")
        Observable<ServerResult<List<NetChatUser>>> getChatUsers(@Header("X-Auth-Token") String authToken,
                                                                 @Query("userName") String userName);

        @GET("/app/open/store/store_info.htm")
        Observable<ServerResult<Map<String, Object>>> getStoreInfo(@Query("userName") String userName);

        /**
         * Uses the same URL as findStores below; only the set of fields differs.
         */
        @FormUrlEncoded
        @POST("/app/open/store/get_store.htm")
        Observable<ServerResult<Page<SimpleStore>>> getSimpleStore(@Field("filter") String filter, @Field("pageSize") int pageSize,
                                                                   @Field("currentPage") int currentPage);

        @FormUrlEncoded
        @POST("/app/open/store/get_store.htm")
        Observable<ServerResult<Page<SimpleStore>>> findStores(@Field("filter") String filter, @Field("pageSize") int pageSize,
                                                               @Field("currentPage") int currentPage,
                                                               @Field("brandId") String brandId,
                                                               @Field("carTypeId") String carTypeId,
                                                               @Field("areaId") String areaId,
                                                               @Field("orderBy") String orderBy,
                                                               @Field("orderType") String orderType);

        @GET("/app/open/brands.htm")
        Observable<ServerResult<List<BrandInfo>>> getBrands(@Query("carTypeId") String carTypeId,
                                                            @Query("areaId") String areaId);

        @GET("/app/open/car_types.htm")
        Observable<ServerResult<List<CarType>>> getCarTypes();

        @GET("/app/user/favorite_stores.htm")
        Observable<ServerResult<List<SimpleStore>>> getFavoriteStores(@Header("X-Auth-Token") String authToken);
    }

}
