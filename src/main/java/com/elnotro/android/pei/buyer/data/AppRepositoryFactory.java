/*
 * Factory that builds an AppRepository from three Providers, with null asserts that take effect
 * only when assertions are enabled.
 */
package com.elnotro.android.pei.buyer.data;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.cache.AppCache;
import com.elnotro.android.pei.buyer.data.net.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<AppApi> apiProvider;

  /**
   * The providers are stored but not queried, so nothing is resolved until get is called.
   */
  public AppRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider,
      Provider<AppApi> apiProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call builds a new AppRepository and asks each provider again, so this factory does no
   * singleton reuse.
   */
  @Override
  public AppRepository get() {
    return new AppRepository(contextProvider.get(), cacheProvider.get(), apiProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<AppRepository> create(
      Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider,
      Provider<AppApi> apiProvider) {
    return new AppRepositoryFactory(contextProvider, cacheProvider, apiProvider);
  }
}
