/*
 * Hands UserCommonApi objects to the injector: each get() builds a new one from whatever Context
 * the provider returns at that moment, and no instance is kept here.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommonApiFactory implements Factory<UserCommonApi> {
    private final Provider<Context> contextProvider;

    public UserCommonApiFactory(Provider<Context> contextProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<UserCommonApi> create(Provider<Context> contextProvider) {
        return new UserCommonApiFactory(contextProvider);
    }

    public UserCommonApi newInstance() {
        return new UserCommonApi(contextProvider.get());
    }

    @Override
    public UserCommonApi get() {
        return newInstance();
    }
}
