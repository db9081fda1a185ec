/*
 * Enum singleton factory: create() always returns the one INSTANCE, and each get() on it
 * constructs a new AppCommonApi.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum AppCommonApiFactory implements Factory<AppCommonApi> {
    INSTANCE;

    public static Factory<AppCommonApi> create() {
        return INSTANCE;
    }

    public AppCommonApi newInstance() {
        return new AppCommonApi();
    }

    @Override
    public AppCommonApi get() {
        return newInstance();
    }
}
