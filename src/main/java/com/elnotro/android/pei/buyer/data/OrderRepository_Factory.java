/*
 * Dagger factory that builds an OrderRepository from four providers, pulling one value from each
 * on every get() and passing them in the constructor's parameter order.
 */
package com.elnotro.android.pei.buyer.data;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.net.OrderApi;
import com.elnotro.android.pei.data.local.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<CartCache> cartCacheProvider;

  public OrderRepository_Factory(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<OrderApi> orderApiProvider,
      Provider<CartCache> cartCacheProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert cartCacheProvider != null;
    this.cartCacheProvider = cartCacheProvider;
  }

  @Override
  public OrderRepository get() {  
    // Each call creates a new OrderRepository; this factory keeps no instance, so any reuse of a
    // single instance has to come from whatever wraps it.
    return new OrderRepository(contextProvider.get(), userSessionProvider.get(), orderApiProvider.get(), cartCacheProvider.get());
  }

  public static Factory<OrderRepository> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<OrderApi> orderApiProvider,
      Provider<CartCache> cartCacheProvider) {  
    return new OrderRepository_Factory(contextProvider, userSessionProvider, orderApiProvider, cartCacheProvider);
  }
}
