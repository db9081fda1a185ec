/*
 * Single-constant enum used as a Dagger Factory for CartApi; getFactory returns the constant, and
 * every get() builds a new CartApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import dagger.internal.Factory;

public enum CartApiFactory implements Factory<CartApi> {
    INSTANCE;

    public static Factory<CartApi> getFactory() {
        return INSTANCE;
    }

    @Override
    public CartApi get() {
        return createCartApi();
    }

    public CartApi createCartApi() {
        return new CartApi();
    }
}
