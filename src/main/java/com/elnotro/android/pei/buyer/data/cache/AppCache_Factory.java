/*
 * Dagger factory that creates a new AppCache from the provided Context on each get(); its
 * constructor checks the provider only when assertions are enabled.
 */
package com.elnotro.android.pei.buyer.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCache_Factory implements Factory<AppCache> {
  private final Provider<Context> contextProvider;

  public AppCache_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCache get() {  
    return new AppCache(contextProvider.get());
  }

  public static Factory<AppCache> create(Provider<Context> contextProvider) {  
    return new AppCache_Factory(contextProvider);
  }
}
