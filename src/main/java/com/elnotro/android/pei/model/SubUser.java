/*
 * Read-only record: nothing in the class writes it, so a changed enable state needs a fresh copy
 * from the server.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * A sub account of the user; a disabled one cannot log in.
 */
public class SubUser implements Serializable {

    /**
     * Boxed, matching the Long userId taken by the update, enable, reset and delete calls.
     */
    private Long userId;
    private String mobile;
    private String nickName;
    private String fullName;
    private String avatar;
    private boolean enable;

    public Long getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isEnable() {
        return enable;
    }
}
