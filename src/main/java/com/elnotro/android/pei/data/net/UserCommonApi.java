/*
 * Wraps the account, profile, push and verification endpoints for a user. The constructor keeps
 * the Context and builds the Retrofit proxy once, and each public method delegates to one proxy
 * method. Methods that return an Observable unwrap ServerResult through ServerResultUnwrapper, and
 * some then extract or set one field. login, register and registerChatUser instead return the raw
 * ServerResult and block the calling thread. Every /app/user/ call needs the X-Auth-Token the
 * caller passes in, while login and register need none.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.util.Encryptor;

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
public class UserCommonApi {
    /**
     * Used only to compute the device fingerprint for unbind and bindPushInfo.
     */
    private Context context;
    private UserCommonInterface api;


    @Inject
    public UserCommonApi(Context context) {
        this.context = context;
        api = ApiClient.getInstance().create(UserCommonInterface.class);
    }

    /**
     * A blocking call with no unwrapping. The password goes through Encryptor.encrypt, device is
     * fixed at 1, and identity is the app version.
     */
    public ServerResult<User> login(String userName, String password) {
        return api.login(userName, Encryptor.encrypt(password), 1, BaseApplication.getInstance().getVersion());
    }

    public ServerResult<User> register(String userAccount, String password, String mobile, String email, String smsIdentify) {
        // An empty or null mobile selects 2, and anything else selects 1; for example, mobile ""
        // with an email given sends 2. Both the phone and email fields are sent regardless.
        int sendBy = TextUtils.isEmpty(mobile) ? 2 : 1;
        // The password and smsIdentify are encrypted, while userAccount, mobile and email are not;
        // the smsIdentify value travels as the verifyCode field.
        return api.register(sendBy, userAccount, Encryptor.encrypt(password), mobile, email, Encryptor.encrypt(smsIdentify), BaseApplication.getInstance().getVersion());
    }

    public Observable<Void> unbind(String authToken) {
        // deviceId comes from AppUtils.getDeviceFingerprint, computed the same way bindPushInfo
        // computes it.
        return api.unbind(authToken, AppUtils.getDeviceFingerprint(context), BaseApplication.getInstance().getVersion()).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<String> modifyPwd(String authToken, String oldPwd, String newPwd) {
        // oldPwd and newPwd are sent as passed, with no Encryptor step in this method. The reply
        // map is then reduced to its token value, which is null if the server omits that key.
        return api.modifyPwd(authToken, oldPwd, newPwd).flatMap(new ServerResultUnwrapper<Map<String, String>>()).flatMap(TokenExtractFunc.getInstance());
    }

    public Observable<Void> updateChatUser(String authToken, String chatUserName, String chatNickName, String chatAvatar) {
        // Completes with the unwrapped Void reply; the name, nickname and avatar are sent as
        // given.
        return api.updateChatUser(authToken, chatUserName, chatNickName, chatAvatar).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Void> updateAssignContact(String authToken, String assignName, String assignMobile, String assignEmail, int assignType) {
        // The name, mobile and email go out as contactName, contactPhone and contactEmail, and
        // assignType is sent as a plain int.
        return api.updateAssignContact(authToken, assignName, assignMobile, assignEmail, assignType).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Void> updateAssignCompany(String authToken, String companyName, String licenseNo, String companyPhone, long areaId, String idPicURL, String licencePicURL, String codePicURL) {
        // The three picture arguments are sent as the idPic, licensePic and codePic fields. areaId
        // is a primitive long, so an area value must always be supplied.
        return api.updateAssignCompany(authToken, companyName, licenseNo, companyPhone, areaId, idPicURL, licencePicURL, codePicURL).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Void> updateUser(String authToken, String nickName, String fullName, String avatar, Integer gender) {
        // gender is boxed so that it can be null; the other profile fields are strings.
        return api.updateUser(authToken, nickName, fullName, avatar, gender).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Void> updateAssignStore(String authToken, String storeName, String ownerName, String idNo, String ownerMobile, long storeTypeId, long scopeId) {
        // storeTypeId and scopeId are primitive longs, and ownerMobile goes out as ownerPhone.
        return api.updateAssignStore(authToken, storeName, ownerName, idNo, ownerMobile, storeTypeId, scopeId).flatMap(new ServerResultUnwrapper<Void>());
    }

    public ServerResult<NetChatUser> registerChatUser(String authToken, String mobile, String verifyCode) {
        // A blocking call that returns the raw ServerResult. The verify code is sent unencrypted
        // here, and identity is the app version.
        return api.registerChatUser(authToken, mobile, verifyCode, BaseApplication.getInstance().getVersion());
    }

    public Observable<User> getUser(String authToken) {
        return api.getUser(authToken).flatMap(new ServerResultUnwrapper<User>());
    }

    public Observable<Void> bindPushInfo(String authToken, String pushToken) {
        // Sends device fixed at 1, the device fingerprint as deviceId and the app version as
        // identity alongside the push token.
        return api.bindPushInfo(authToken, 1, pushToken, AppUtils.getDeviceFingerprint(context), BaseApplication.getInstance().getVersion()).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<Void> bindMobile(String authToken, String mobile, String newSms, String preSms) {
        // newSms is sent as verifyCode and preSms as preVerifyCode; bindEmail maps its codes the
        // same way.
        return api.bindMobile(authToken, mobile, newSms, preSms).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<String> getQCode(String authToken) {
        // Unwraps the reply map and emits its qcodeContent value through QCodeExtractFunc.
        return api.getQCode(authToken).flatMap(new ServerResultUnwrapper<Map<String, String>>()).flatMap(QCodeExtractFunc.getInstance());
    }

    public Observable<NetChatUser> getChatUser(String authToken, String chatUserName) {
        // Uses map rather than flatMap because ChatUserNameFunc returns the user itself. It
        // overwrites the user's chatUserName with the requested name, whatever the server sent.
        return api.getChatUser(authToken, chatUserName).flatMap(new ServerResultUnwrapper<NetChatUser>()).map(ChatUserNameFunc.create(chatUserName));
    }

    public Observable<Void> bindEmail(String authToken, String newEmail, String newSms, String preSms) {
        return api.bindEmail(authToken, newEmail, newSms, preSms).flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<AssignInfo> getAssignInfo(String authToken) {
        // Unwraps the reply into an AssignInfo and needs the auth token.
        return api.getAssignInfo(authToken).flatMap(new ServerResultUnwrapper<AssignInfo>());
    }

    /**
     * Retrofit runs the three methods that return ServerResult directly as synchronous calls, and
     * the rest only when their Observable is subscribed.
     */
    interface UserCommonInterface {
        @FormUrlEncoded
        @POST("/app/user/bind_email.htm")
        Observable<ServerResult<Void>> bindEmail(@Header("X-Auth-Token") String authToken, @Field("email") String email,
                                                 @Field("verifyCode") String verifyCode, @Field("preVerifyCode") String preVerifyCode);

        @FormUrlEncoded
        @POST("/app/user/bind_mobile.htm")
        Observable<ServerResult<Void>> bindMobile(@Header("X-Auth-Token") String authToken, @Field("mobile") String mobile,
                                                  @Field("verifyCode") String verifyCode, @Field("preVerifyCode") String preVerifyCode);

        @FormUrlEncoded
        @POST("/app/user/push_bind.htm")
        Observable<ServerResult<Void>> bindPushInfo(@Header("X-Auth-Token") String authToken, @Field("device") int device,
                                                    @Field("pushToken") String pushToken, @Field("deviceId") String deviceId, @Field("identity") int identity);

        @GET("/app/user/get_assign_info.htm")
        Observable<ServerResult<AssignInfo>> getAssignInfo(@Header("X-Auth-Token") String authToken);

        @GET("/app/user/chat_user.htm")
        Observable<ServerResult<NetChatUser>> getChatUser(@Header("X-Auth-Token") String authToken,
                                                          @Query("chatUserName") String chatUserName);

        @GET("/app/user/qcode.htm")
        Observable<ServerResult<Map<String, String>>> getQCode(@Header("X-Auth-Token") String authToken);

        @GET("/app/user/user.htm")
        Observable<ServerResult<User>> getUser(@Header("X-Auth-Token") String authToken);

        /**
         * Lives under /app/open/ like register, so it takes no auth header; device and identity
         * are ints filled in by login.
         */
        @FormUrlEncoded
        @POST("/app/open/login.htm")
        ServerResult<User> login(@Field("userName") String userName, @Field("password") String password, @Field("device") int device,
                                 @Field("identity") int identity);

        @FormUrlEncoded
        @POST("/app/user/password_modify.htm")
        Observable<ServerResult<Map<String, String>>> modifyPwd(@Header("X-Auth-Token") String authToken,
                                                                @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

        /**
         * identity here takes the app version, like the other identity fields in this interface.
         */
        @FormUrlEncoded
        @POST("/app/open/register.htm")
        ServerResult<User> register(@Field("sendBy") int sendBy, @Field("userName") String userName, @Field("password") String password,
                                    @Field("phone") String phone, @Field("email") String email, @Field("verifyCode") String verifyCode,
                                    @Field("identity") int identity);

        @FormUrlEncoded
        @POST("/app/user/chat_register.htm")
        ServerResult<NetChatUser> registerChatUser(@Header("X-Auth-Token") String authToken, @Field("mobile") String mobile,
                                                   @Field("verifyCode") String verifyCode, @Field("identity") int identity);

        @FormUrlEncoded
        @POST("/app/user/push_unbind.htm")
        Observable<ServerResult<Void>> unbind(@Header("X-Auth-Token") String authToken, @Field("deviceId") String deviceId,
                                              @Field("identity") int identity);

        /**
         * The form fields here are named idPic and licensePic, while the wrapper's parameters are
         * idPicURL and licencePicURL.
         */
        @FormUrlEncoded
        @POST("/app/user/update_assign_company.htm")
        Observable<ServerResult<Void>> updateAssignCompany(@Header("X-Auth-Token") String authToken,
                                                           @Field("companyName") String companyName, @Field("licenseNo") String licenseNo, @Field("companyPhone") String companyPhone,
                                                           @Field("areaId") long areaId, @Field("idPic") String idPic, @Field("licensePic") String licensePic,
                                                           @Field("codePic") String codePic);

        @FormUrlEncoded
        @POST("/app/user/update_assign_contact.htm")
        Observable<ServerResult<Void>> updateAssignContact(@Header("X-Auth-Token") String authToken,
                                                           @Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("contactEmail") String contactEmail,
                                                           @Field("assignType") int assignType);

        @FormUrlEncoded
        @POST("/app/user/update_assign_store.htm")
        Observable<ServerResult<Void>> updateAssignStore(@Header("X-Auth-Token") String authToken, @Field("storeName") String storeName,
                                                         @Field("ownerName") String ownerName, @Field("idNo") String idNo, @Field("ownerPhone") String ownerPhone,
                                                         @Field("storeTypeId") long storeTypeId, @Field("scopeId") long scopeId);

        @FormUrlEncoded
        @POST("/app/user/chat_user_update.htm")
        Observable<ServerResult<Void>> updateChatUser(@Header("X-Auth-Token") String authToken, @Field("chatUserName") String chatUserName,
                                                      @Field("chatNickName") String chatNickName, @Field("chatAvatar") String chatAvatar);

        @FormUrlEncoded
        @POST("/app/user/user_update.htm")
        Observable<ServerResult<Void>> updateUser(@Header("X-Auth-Token") String authToken, @Field("nickName") String nickName,
                                                  @Field("fullName") String fullName, @Field("avatar") String avatar, @Field("gender") Integer gender);
    }

}
