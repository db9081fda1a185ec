/*
 * Reads the user's recommendation summary, counts and details, submits or checks a recommendation,
 * and reads or changes the user's introducer. Every call sends the token in the X-Auth-Token
 * header and unwraps the ServerResult with ServerResultUnwrapper. addRecommend2 adds one more
 * flatMap that keeps only the "desc" string from the returned map.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.model.ServerResult;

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
public class RecommendApi {

    private static final String TOTAL_NUM_KEY = "totalNum";
    private static final String DESC_KEY = "desc";

    private RecommendInterface recommendInterface;

    @Inject public RecommendApi() {
        // The Retrofit proxy comes from the shared ApiClient, so these endpoints share its base
        // URL.
        recommendInterface = ApiClient.getInstance().create(RecommendInterface.class);
    }

    /**
     * 获取推荐信息摘要
     */
    public Observable<RecommendSummary> getRecommendSummary2(String token) {
        // Emits the RecommendSummary payload exactly as the server returns it.
        return recommendInterface.getRecommendSummary(token)
                .flatMap(new ServerResultUnwrapper<RecommendSummary>());
    }


    /**
     * 获取推荐数量
     */
    public Observable<RecommendStatus> getRecommendCount2(String token) {
        // The count endpoint returns a RecommendStatus object, not a bare number.
        return recommendInterface.getRecommendCount(token)
                .flatMap(new ServerResultUnwrapper<RecommendStatus>());
    }

    /**
     * 获取推荐详细信息
     */
    public Observable<List<RecommendItem>> getRecommendDetail2(String token, int type) {
        // type is forwarded as a query parameter to filter the detail list.
        return recommendInterface.getRecommendDetail(token, type)
                .flatMap(new ServerResultUnwrapper<List<RecommendItem>>());
    }

    /**
     * Takes the response map and emits only its "desc" entry. If the key is absent, Map.get
     * returns null and that null is emitted.
     */
    private static Observable<String> extractDescription(Map<String, String> dateMap) {
        return Observable.just(dateMap.get(DESC_KEY));
    }


    /**
     * 添加推荐，返回描述信息
     */
    public Observable<String> addRecommend2(String token, String recommender, String mobile, String qcode) {
        // The second flatMap discards every other entry in the returned map, so callers only ever
        // see the description text.
        return recommendInterface.addRecommend(token, recommender, mobile, qcode)
                .flatMap(new ServerResultUnwrapper<Map<String, String>>())
                .flatMap(RecommendApi::extractDescription);
    }

    /**
     * 检查是否已经推荐
     */
    public Observable<Void> checkRecommend2(String token, String qcode) {
        // Emits Void. The answer to the check travels in the ServerResult itself and is handled by
        // ServerResultUnwrapper rather than by a payload.
        return recommendInterface.checkRecommend(token, qcode)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * The user's introducer; its fields are null when the user has none.
     */
    public Observable<IntroducePerson> getIntroducer(String token) {
        return recommendInterface.getIntroducer(token).flatMap(new ServerResultUnwrapper<IntroducePerson>());
    }

    /**
     * Makes the user named (user name, mobile or email) the introducer and emits it.
     */
    public Observable<IntroducePerson> updateIntroducer(String token, String introducerName) {
        // introducerName is sent as one form field. The server's updated IntroducePerson is what
        // the caller receives.
        return recommendInterface.updateIntroducer(token, introducerName).flatMap(new ServerResultUnwrapper<IntroducePerson>());
    }

    /**
     * The reads are GETs with query parameters. addRecommend and updateIntroducer are form-encoded
     * POSTs.
     */
    interface RecommendInterface {

        @GET("/app/user/recommend_summary.htm")
        Observable<ServerResult<RecommendSummary>> getRecommendSummary(@Header("X-Auth-Token") String token);

        @GET("/app/user/recommend_count.htm")
        Observable<ServerResult<RecommendStatus>> getRecommendCount(@Header("X-Auth-Token") String token);

        @GET("/app/user/recommend_detail.htm")
        Observable<ServerResult<List<RecommendItem>>> getRecommendDetail(@Header("X-Auth-Token") String token,
                                                                         @Query("type") int type);

        /**
         * recommender, mobile and qcode are each posted as a separate form field.
         */
        @FormUrlEncoded
        @POST("/app/user/recommend.htm")
        Observable<ServerResult<Map<String, String>>> addRecommend(@Header("X-Auth-Token") String token,
                                                                   @Field("recommender") String recommender,
                                                                   @Field("mobile") String mobile,
                                                                   @Field("qcode") String qcode);

        @GET("/app/user/check_recommend.htm")
        Observable<ServerResult<Void>> checkRecommend(@Header("X-Auth-Token") String token,
                                                      @Query("qcode") String qcode);

        @GET("/app/user/introducer.htm")
        Observable<ServerResult<IntroducePerson>> getIntroducer(@Header("X-Auth-Token") String token);

        @FormUrlEncoded
        @POST("/app/user/introducer_update.htm")
        Observable<ServerResult<IntroducePerson>> updateIntroducer(@Header("X-Auth-Token") String token,
                                                                   @Field("introducerName") String introducerName);
    }

}
