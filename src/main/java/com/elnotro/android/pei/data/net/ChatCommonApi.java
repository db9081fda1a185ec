/*
 * Wraps the two chat endpoints, both of which send the caller's auth token in the X-Auth-Token
 * header. getUserInfo joins the requested chat user names into one query value, unwraps the reply
 * map and turns its values into EaseUser objects through toEaseUsers. sendMsg is a plain blocking
 * call whose ServerResult the caller must inspect itself.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;

import java.util.ArrayList;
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
import rx.functions.Func1;

@Singleton
public class ChatCommonApi {
    private ChatCommonInterface api;

    @Inject
    public ChatCommonApi() {
        api = ApiClient.getInstance().create(ChatCommonInterface.class);
    }

    /**
     * Retrofit runs this call synchronously, because the interface method returns ServerResult
     * rather than an Observable, so it blocks the calling thread until the reply arrives.
     */
    public ServerResult<Void> sendMsg(String authToken, String msgId, int msgType, String toUser, String fromUser, String textMsg, String thumbUrl,
                                      String picUrl, String voiceUrl, String secret) {
        return api.sendMsg(authToken, msgId, msgType, toUser, fromUser, textMsg, thumbUrl, picUrl, voiceUrl, secret);
    }

    public Observable<List<EaseUser>> getUserInfo(String authToken, List<String> nameList) {
        Observable<List<EaseUser>> ossObservable;
        // A null or empty list makes no request at all and emits a single null item in place of a
        // list.
        if (nameList != null && nameList.size() > 0) {
            // chat user names are sent as one comma-separated value
            StringBuilder sb = new StringBuilder(nameList.get(0));
            for (int i = 1; i < nameList.size(); i++) {
                sb.append(",").append(nameList.get(i));
            }

            ossObservable = api.getUserInfo(authToken, sb.toString()).flatMap(new ServerResultUnwrapper<Map<String, NetChatUser>>()).flatMap(new Func1<Map<String, NetChatUser>, Observable<List<EaseUser>>>() {
                @Override
                public Observable<List<EaseUser>> call(Map<String, NetChatUser> stringNetChatUserMap) {
                    return toEaseUsers(stringNetChatUserMap);
                }
            });
        } else {
            ossObservable = Observable.just(null);
        }
        return ossObservable;
    }

    /**
     * Keeps only the map's values, one EaseUser per entry in the map's iteration order, and an
     * empty map yields an empty list. The raw Observable return type is what lets it serve the
     * Func1 above without a cast.
     */
    static Observable toEaseUsers(Map<String, NetChatUser> stringNetChatUserMap) {
        List<EaseUser> easeUsers = new ArrayList<EaseUser>();
        for (Map.Entry<String, NetChatUser> entry : stringNetChatUserMap.entrySet()) {
            easeUsers.add(new EaseUser(entry.getValue()));
        }
        return Observable.just(easeUsers);
    }

    interface ChatCommonInterface {
        @GET("/app/user/user_info.htm")
        Observable<ServerResult<Map<String, NetChatUser>>> getUserInfo(@Header("X-Auth-Token") String authToken,
                                                                       @Query("chatUserNames") String chatUserNames);

        @FormUrlEncoded
        @POST("/app/user/send_messages.htm")
        ServerResult<Void> sendMsg(@Header("X-Auth-Token") String authToken, @Field("msgId") String msgId, @Field("msgType") int msgType,
                                   @Field("toUser") String toUser, @Field("fromUser") String fromUser, @Field("textMsg") String textMsg,
                                   @Field("thumbnailUrl") String thumbnailUrl, @Field("imageUrl") String imageUrl, @Field("audioUrl") String audioUrl,
                                   @Field("secret") String secret);
    }

}
