/*
 * Single-constant enum used as a Dagger Factory for FavoriteApi; getFactory returns the constant,
 * and each get() call builds a new FavoriteApi.
 */
package com.elnotro.android.pei.buyer.data.net;

import dagger.internal.Factory;

public enum FavoriteApiFactory implements Factory<FavoriteApi> {
    INSTANCE;

    public static Factory<FavoriteApi> getFactory() {
        return INSTANCE;
    }

    @Override
    public FavoriteApi get() {
        return createFavoriteApi();
    }

    public FavoriteApi createFavoriteApi() {
        return new FavoriteApi();
    }
}
