/*
 * Immutable message carrying one user name, stored as given and never checked for null.
 */
package com.elnotro.android.pei.buyer.event;

/**
 * A call record was tapped: carries the main user name of that record.
 */
public class SelectUserEvent {
    private final String userName;

    public SelectUserEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
