/*
 * Carries one value, the store's user name, fixed at construction; it holds nothing else about the
 * store or the cart.
 */
package com.elnotro.android.pei.event;

/**
 * Asks to start an auto cart order with the store of the given user name.
 */
public class AddCartEvent {
    private final String storeUserName;

    public AddCartEvent(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }
}
