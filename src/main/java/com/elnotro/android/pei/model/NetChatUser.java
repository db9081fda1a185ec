/*
 * Mutable chat profile: the four chat fields have setters, so a loaded account can be updated in
 * place. storeId has only a getter and keeps the value it was given from outside. Being
 * Serializable, it can be passed as an extra.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * A chat account as the shop server keeps it: the chat user name, its profile and the store it
 * works for (null for a buyer).
 */
public class NetChatUser implements Serializable {

    private String chatUserName;
    private String chatNickName;
    private String chatAvatar;
    private String chatMobile;
    /**
     * A boxed Long, so null is a possible value, distinct from 0.
     */
    private Long storeId;

    public String getChatUserName() {
        return chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getChatNickName() {
        return chatNickName;
    }

    public void setChatNickName(String chatNickName) {
        this.chatNickName = chatNickName;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public String getChatMobile() {
        return chatMobile;
    }

    public void setChatMobile(String chatMobile) {
        this.chatMobile = chatMobile;
    }

    public Long getStoreId() {
        return storeId;
    }
}
