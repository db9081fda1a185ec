/*
 * Enum singleton factory: create() hands out INSTANCE, and each get() on it makes a brand-new
 * StoreCommonApi.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum StoreCommonApiFactory implements Factory<StoreCommonApi> {
    INSTANCE;

    public static Factory<StoreCommonApi> create() {
        return INSTANCE;
    }

    public StoreCommonApi newInstance() {
        return new StoreCommonApi();
    }

    @Override
    public StoreCommonApi get() {
        return newInstance();
    }
}
