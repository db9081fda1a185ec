/*
 * Immutable event value holding a store's user name and an optional order JSON; the one-argument
 * constructor leaves order null. The four name getters all return that same string.
 */
package com.elnotro.android.pei.value;

/**
 * Asks to contact a store: the store's user name, and optionally the order (as JSON) the chat is
 * about. Subscribers read the name under several getter names.
 */
public class ChatEvent {
    private final String userName;
    private final String order;

    public ChatEvent(String userName) {
        this(userName, null);
    }

    public ChatEvent(String userName, String order) {
        this.userName = userName;
        this.order = order;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userName;
    }

    public String getUsers() {
        return userName;
    }

    public String getKeyword() {
        return userName;
    }

    public String getOrder() {
        return order;
    }
}
