/*
 * Factory that builds BuyerInfoRepository from a UserSession provider and a BuyerInfoApi provider,
 * with null asserts active only when assertions are enabled.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.net.BuyerInfoApi;
import com.elnotro.android.pei.data.local.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerInfoRepositoryFactory implements Factory<BuyerInfoRepository> {
  private final Provider<UserSession> sessionProvider;

  private final Provider<BuyerInfoApi> apiProvider;

  public BuyerInfoRepositoryFactory(
      Provider<UserSession> sessionProvider, Provider<BuyerInfoApi> apiProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Builds a new repository on each call and queries both providers every time.
   */
  @Override
  public BuyerInfoRepository get() {
    return new BuyerInfoRepository(sessionProvider.get(), apiProvider.get());
  }

  /**
   * Static creator that wraps the two providers in a new factory.
   */
  public static Factory<BuyerInfoRepository> create(
      Provider<UserSession> sessionProvider, Provider<BuyerInfoApi> apiProvider) {
    return new BuyerInfoRepositoryFactory(sessionProvider, apiProvider);
  }
}
