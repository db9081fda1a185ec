/*
 * Carries a store's id, name and user name, each set once at construction and read through
 * getters; nothing checks that the three belong to the same store.
 */
package com.elnotro.android.pei.event;

/**
 * Asks to open a store's page.
 */
public class GoToStoreEvent {
    private final long storeId;
    private final String storeName;
    private final String userName;

    public GoToStoreEvent(long storeId, String storeName, String userName) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.userName = userName;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserName() {
        return userName;
    }
}
