/*
 * Mixed access: token, mobile, email and the profile fields have setters, so the stored user can
 * be updated in place, while the ids, userName and both favourite counts have only getters. Being
 * Serializable, the whole user can be stored or passed as one object.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it, with the session token.
 */
public class User implements Serializable {

    /**
     * The session token that SubUserCase reads from the stored user before every request.
     */
    private String token;
    private Long userId;
    /**
     * A boxed Long, so null is a possible value; the class itself gives null no meaning.
     */
    private Long storeId;
    private String userName;
    private String mobile;
    private String email;
    private String nickName;
    private String fullName;
    private String avatar;
    /**
     * A boxed Integer, so null stays distinct from every gender code.
     */
    private Integer gender;
    private int favStoreCount;
    private int favGoodsCount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public int getFavStoreCount() {
        return favStoreCount;
    }

    public int getFavGoodsCount() {
        return favGoodsCount;
    }
}
