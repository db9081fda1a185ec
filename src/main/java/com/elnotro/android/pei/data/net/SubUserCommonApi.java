/*
 * Manages sub-users under the account given by the X-Auth-Token header: add, delete, enable or
 * disable, reset, list, edit, and toggle sub-user notifications. Each public method forwards its
 * arguments to one form-encoded POST, or a GET for the list. It then flatMaps the ServerResult
 * through ServerResultUnwrapper. Only addSubUser2 and getSubUsers2 return data, a SubUser and a
 * SubUserInfo. The other calls emit Void.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class SubUserCommonApi {

    private static final String TOKEN_KEY = "token";

    private Context context;

    private SubUserCommonInterface subUserCommonInterface;

    @Inject public SubUserCommonApi(Context context) {
        this.context = context;
        // One proxy from the shared ApiClient serves all calls on this singleton.
        subUserCommonInterface = ApiClient.getInstance().create(SubUserCommonInterface.class);
    }

    /**
     * 增加子用户
     */
    public Observable<SubUser> addSubUser2(String token, String mobile,
                                          String nickName, String fullName, String avatar) {
        // Emits the SubUser that the server creates from the posted mobile, nickName, fullName and
        // avatar fields.
        return subUserCommonInterface.addSubUser(token, mobile, nickName, fullName, avatar)
                .flatMap(new ServerResultUnwrapper<SubUser>());
    }

    /**
     * 删除子用户
     */
    public Observable<Void> delSubUser2(String token, Long userId) {
        // userId is a boxed Long. A null id is left out of the form by Retrofit instead of being
        // sent.
        return subUserCommonInterface.delSubUser(token, userId)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 启用或禁用子用户
     * @param enable true启用，false禁用
     */
    public Observable<Void> manageSubUser2(String token, Long userId, Boolean enable) {
        // The Boolean is written into the "enable" field as its string form, "true" or "false".
        return subUserCommonInterface.manageSubUser(token, userId, enable)
                .flatMap(new ServerResultUnwrapper<Void>());
    }


    /**
     * 重置子用户
     */
    public Observable<Void> resetSubUser2(String token, Long userId) {
        // Posts only the userId. What the reset changes is decided by the server.
        return subUserCommonInterface.resetSubUser(token, userId)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 获取子用户
     */
    public Observable<SubUserInfo> getSubUsers2(String token) {
        // The only GET here. It takes no parameters beyond the token and returns all sub-users
        // wrapped in one SubUserInfo.
        return subUserCommonInterface.getSubUsers(token)
                .flatMap(new ServerResultUnwrapper<SubUserInfo>());
    }

    /**
     * 编辑子用户
     */
    public Observable<Void> updateSubUser2(String token, Long userId,
                                           String nickName, String fullName, String avatar) {
        // The edit posts to update_sub_users.htm. Each null argument is dropped from the form
        // rather than sent empty.
        return subUserCommonInterface.updateSubUser(token, userId, nickName, fullName, avatar)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * 是否激活子账号通知消息
     */
    public Observable<Void> enableSubNotification2(String token, Boolean isEnableSubNotification) {
        // The flag goes out in a field named "enable", the same name manageSubUser uses, but on a
        // different endpoint.
        return subUserCommonInterface.enableSubNotification(token, isEnableSubNotification)
                .flatMap(new ServerResultUnwrapper<Void>());
    }


    /**
     * Every parameter except the token is a form field or is absent. The sub-user management calls
     * use boxed types, so null means "omit".
     */
    interface SubUserCommonInterface {
        @FormUrlEncoded
        @POST("/app/user/add_sub_user.htm")
        Observable<ServerResult<SubUser>> addSubUser(@Header("X-Auth-Token") String token,
                                                     @Field("mobile") String mobile,
                                                     @Field("nickName") String nickName,
                                                     @Field("fullName") String fullName,
                                                     @Field("avatar") String avatar);

        @FormUrlEncoded
        @POST("/app/user/del_sub_user.htm")
        Observable<ServerResult<Void>> delSubUser(@Header("X-Auth-Token") String token,
                                                  @Field("userId") Long userId);

        @FormUrlEncoded
        @POST("/app/user/manage_sub_user.htm")
        Observable<ServerResult<Void>> manageSubUser(@Header("X-Auth-Token") String token,
                                                  @Field("userId") Long userId,
                                                  @Field("enable") Boolean enable);

        @FormUrlEncoded
        @POST("/app/user/reset_sub_user.htm")
        Observable<ServerResult<Void>> resetSubUser(@Header("X-Auth-Token") String token,
                                                     @Field("userId") Long userId);

        @GET("/app/user/sub_users.htm")
        Observable<ServerResult<SubUserInfo>> getSubUsers(@Header("X-Auth-Token") String token);

        @FormUrlEncoded
        @POST("/app/user/update_sub_users.htm")
        Observable<ServerResult<Void>> updateSubUser(@Header("X-Auth-Token") String token,
                                                     @Field("userId") Long userId,
                                                     @Field("nickName") String nickName,
                                                     @Field("fullName") String fullName,
                                                     @Field("avatar") String avatar);

        @FormUrlEncoded
        @POST("/app/user/enable_sub_notification.htm")
        Observable<ServerResult<Void>> enableSubNotification(@Header("X-Auth-Token") String token,
                                                             @Field("enable") Boolean enable);
    }
}
