/*
 * Asks a chat server whether one chat user is online and turns the answer into a one-entry map
 * from that user name to a Boolean. It uses its own Retrofit adapter rather than the shared
 * ApiClient. It sends the token as a bearer Authorization header. It converts the response in
 * toOnlineStatusMap instead of ServerResultUnwrapper, because the chat server wraps its data in
 * ChatServerResult.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.ChatServerResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

import rx.Observable;

@Singleton
public class ChatServerApi {

    /**
     * This client is built with its own RestAdapter instead of ApiClient, so its endpoint
     * and log level are separate from the other APIs.
     */
    ChatServerInterface chatServerInterface = new RestAdapter.Builder()
            .setEndpoint("https://a1.easemob.com/YOUR_ORG_NAME/YOUR_APP_NAME")
            .setLogLevel(RestAdapter.LogLevel.NONE)
            .build().create(ChatServerInterface.class);

    @Inject public ChatServerApi() {
    }

    /**
     * 获取聊天用户状态
     */
    public Observable<Map<String, Boolean>> getChatUserStatus2(String token, String chatUserName) {
        // The "Bearer " prefix is added here, so callers pass the bare token. For example, token
        // "abc" is sent as "Bearer abc".
        return chatServerInterface.getChatUserStatus("Bearer "+token, chatUserName)
                .flatMap(result -> toOnlineStatusMap(chatUserName, result));
    }

    /**
     * Wraps the converted map in Observable.just, so the flatMap in getChatUserStatus2 emits
     * exactly one map per server response.
     */
    static Observable<Map<String, Boolean>> toOnlineStatusMap(String chatUserName, ChatServerResult<Map<String, String>> chatServerResult) {
        Map<String, Boolean> map = new HashMap<>();
        // Only the exact string "online" maps to true, and any other status, such as "offline",
        // maps to false. The response data must hold an entry under chatUserName.
        map.put(chatUserName, chatServerResult.getData().get(chatUserName).equals("online"));
        return Observable.just(map);
    }

    interface ChatServerInterface {

        @GET("/users/{username}/status")
        Observable<ChatServerResult<Map<String, String>>> getChatUserStatus(@Header("Authorization") String token, @Path("username") String chatUserName);
    }
}
