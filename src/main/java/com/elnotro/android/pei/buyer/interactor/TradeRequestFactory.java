/*
 * Supplies TradeRequest instances to Dagger. Each get call builds a new TradeRequest from the
 * current repository, config and error handler provider values. It runs the members injector on it
 * before returning it. No instance is reused.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRequestFactory implements Factory<TradeRequest> {
  private final MembersInjector<TradeRequest> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public TradeRequestFactory(MembersInjector<TradeRequest> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // These asserts catch a null argument only when assertions are enabled. Otherwise it stays in
    // the field and throws once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public TradeRequest get() {
    // This call works despite the protected constructor because the factory is in the same package
    // as TradeRequest.
    TradeRequest instance = new TradeRequest(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TradeRequest> create(MembersInjector<TradeRequest> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // Static creator that forwards all four arguments to the constructor.
    return new TradeRequestFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
