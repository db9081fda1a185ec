/*
 * Factory that builds FavoriteRepository from a FavoriteApi provider and a UserSession provider,
 * asserting both non-null when assertions are enabled.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.net.FavoriteApi;
import com.elnotro.android.pei.data.local.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteApi> apiProvider;

  private final Provider<UserSession> sessionProvider;

  public FavoriteRepositoryFactory(
      Provider<FavoriteApi> apiProvider, Provider<UserSession> sessionProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call builds a new repository, passing api then session in the constructor's order.
   */
  @Override
  public FavoriteRepository get() {
    return new FavoriteRepository(apiProvider.get(), sessionProvider.get());
  }

  /**
   * Static creator that wraps the providers in a new factory.
   */
  public static Factory<FavoriteRepository> create(
      Provider<FavoriteApi> apiProvider, Provider<UserSession> sessionProvider) {
    return new FavoriteRepositoryFactory(apiProvider, sessionProvider);
  }
}
