/*
 * Factory that builds CartRepository from CartApi, CartCache and UserSession providers. It passes
 * them in the repository constructor's order: api, cache, session.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.net.CartApi;
import com.elnotro.android.pei.data.local.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<CartRepository> {
  private final Provider<CartApi> apiProvider;

  private final Provider<CartCache> cacheProvider;

  private final Provider<UserSession> sessionProvider;

  /**
   * The null checks run only when assertions are enabled. Otherwise a null provider fails later,
   * inside get.
   */
  public CartRepositoryFactory(
      Provider<CartApi> apiProvider,
      Provider<CartCache> cacheProvider,
      Provider<UserSession> sessionProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new repository per call and queries each provider again.
   */
  @Override
  public CartRepository get() {
    return new CartRepository(apiProvider.get(), cacheProvider.get(), sessionProvider.get());
  }

  /**
   * Static creator that forwards the providers unchanged.
   */
  public static Factory<CartRepository> create(
      Provider<CartApi> apiProvider,
      Provider<CartCache> cacheProvider,
      Provider<UserSession> sessionProvider) {
    return new CartRepositoryFactory(apiProvider, cacheProvider, sessionProvider);
  }
}
