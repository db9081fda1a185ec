/*
 * Single-constant enum used as a Dagger Factory for OrderApi; getFactory returns the constant, and
 * every get() builds a new OrderApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import dagger.internal.Factory;

public enum OrderApiFactory implements Factory<OrderApi> {
    INSTANCE;

    public static Factory<OrderApi> getFactory() {
        return INSTANCE;
    }

    @Override
    public OrderApi get() {
        return createOrderApi();
    }

    public OrderApi createOrderApi() {
        return new OrderApi();
    }
}
