/*
 * Supplies UserSession objects to the injector: each get() builds a new UserSession from whatever
 * Context the held provider returns at that moment, and this factory keeps no instance of its own.
 */
package com.elnotro.android.pei.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCacheFactory implements Factory<UserSession> {
    private final Provider<Context> contextProvider;

    public LocalCacheFactory(Provider<Context> contextProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider surfaces as
        // an exception on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<UserSession> create(Provider<Context> contextProvider) {
        return new LocalCacheFactory(contextProvider);
    }

    public UserSession newInstance() {
        return new UserSession(contextProvider.get());
    }

    @Override
    public UserSession get() {
        return newInstance();
    }
}
