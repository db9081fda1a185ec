/*
 * Builds CartCache for Dagger: the constructor keeps one Provider for each CartCache constructor
 * argument, and get() asks each provider for a value and passes the three values to that
 * constructor. get() itself always constructs a new CartCache, and this class keeps no instance of
 * its own.
 */
package com.elnotro.android.pei.buyer.data.cache;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.db.DaoHolder;
import com.elnotro.android.pei.buyer.data.mapper.CartMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartCache_Factory implements Factory<CartCache> {
    private final Provider<Context> contextProvider;
    private final Provider<DaoHolder> holderProvider;
    private final Provider<CartMapper> mapperProvider;

    public CartCache_Factory(Provider<Context> provider, Provider<DaoHolder> provider2, Provider<CartMapper> provider3) {
        // These asserts reject null providers only when assertions are enabled at run time.
        assert provider != null;
        this.contextProvider = provider;
        assert provider2 != null;
        this.holderProvider = provider2;
        assert provider3 != null;
        this.mapperProvider = provider3;
    }

    @Override
    public CartCache get() {
        return new CartCache(this.contextProvider.get(), this.holderProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor and returns the factory typed as
     * Factory<CartCache>.
     */
    public static Factory<CartCache> create(Provider<Context> provider, Provider<DaoHolder> provider2, Provider<CartMapper> provider3) {
        return new CartCache_Factory(provider, provider2, provider3);
    }
}
