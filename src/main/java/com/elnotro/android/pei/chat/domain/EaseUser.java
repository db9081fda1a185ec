/*
 * Holds a chat contact's display data in final fields copied once from a NetChatUser, so nothing
 * changes after construction and a changed profile needs a new instance.
 */
package com.elnotro.android.pei.chat.domain;

import com.elnotro.android.pei.model.NetChatUser;

/**
 * A chat contact as the chat screens show it: the chat user name, nickname, avatar and the store
 * the contact works for.
 */
public class EaseUser {

    private final String username;
    private final String nick;
    private final String avatar;
    private final Long storeId;

    /**
     * Each field takes the getter's value as it comes, nulls included.
     */
    public EaseUser(NetChatUser user) {
        username = user.getChatUserName();
        nick = user.getChatNickName();
        avatar = user.getChatAvatar();
        storeId = user.getStoreId();
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getStoreId() {
        return storeId;
    }
}
