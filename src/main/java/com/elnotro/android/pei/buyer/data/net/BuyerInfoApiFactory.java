/*
 * Single-constant enum used as a Dagger Factory for BuyerInfoApi; getFactory hands out the
 * constant, and each get() call builds a new BuyerInfoApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import dagger.internal.Factory;

public enum BuyerInfoApiFactory implements Factory<BuyerInfoApi> {
    INSTANCE;

    public static Factory<BuyerInfoApi> getFactory() {
        return INSTANCE;
    }

    @Override
    public BuyerInfoApi get() {
        return createBuyerInfoApi();
    }

    public BuyerInfoApi createBuyerInfoApi() {
        return new BuyerInfoApi();
    }
}
