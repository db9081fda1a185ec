/*
 * Stamps a fixed chat user name onto each NetChatUser passed through it, changing that object in
 * place and returning the same instance rather than a copy.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.NetChatUser;

import rx.functions.Func1;

final class ChatUserNameFunc implements Func1<NetChatUser, NetChatUser> {
    private final String chatUserName;

    private ChatUserNameFunc(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public static Func1<NetChatUser, NetChatUser> create(String chatUserName) {
        return new ChatUserNameFunc(chatUserName);
    }

    @Override
    public NetChatUser call(NetChatUser chatUser) {
        chatUser.setChatUserName(chatUserName);
        return chatUser;
    }

}
