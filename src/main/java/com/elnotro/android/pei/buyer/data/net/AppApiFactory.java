/*
 * Single-constant enum used as a Dagger Factory for AppApi; getFactory returns that constant, and
 * every get() builds a new AppApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import dagger.internal.Factory;

public enum AppApiFactory implements Factory<AppApi> {
    INSTANCE;

    public static Factory<AppApi> getFactory() {
        return INSTANCE;
    }

    @Override
    public AppApi get() {
        return createAppApi();
    }

    public AppApi createAppApi() {
        return new AppApi();
    }
}
