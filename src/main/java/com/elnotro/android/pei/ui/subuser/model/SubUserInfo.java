/*
 * Holds the sub account list and the message receiving flag; the list presenter treats a null list
 * as an empty one.
 */
package com.elnotro.android.pei.ui.subuser.model;

import com.elnotro.android.pei.model.SubUser;

import java.util.List;

/**
 * The user's sub accounts, enabled ones first, and whether they receive the account's messages.
 */
public class SubUserInfo {

    private List<SubUser> subUsers;
    private boolean receiveEnabled;

    public List<SubUser> getSubUsers() {
        return subUsers;
    }

    public boolean isReceiveEnabled() {
        return receiveEnabled;
    }
}
