/*
 * Builds StorePage objects for Dagger. Each get call reads the config, error handler and
 * StoreRepository providers and constructs a new StorePage. It runs member injection on the new
 * page, then returns it. Nothing is cached between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePageFactory implements Factory<StorePage> {
  private final MembersInjector<StorePage> membersInjector;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;
  private final Provider<StoreRepository> repositoryProvider;

  public StorePageFactory(MembersInjector<StorePage> membersInjector,
      Provider<OrderApi2> configProvider, Provider<ErrorHandler> schedulerProvider,
      Provider<StoreRepository> repositoryProvider) {
    // Java asserts, so these null checks run only with assertions enabled. When they are off, a
    // null provider throws on first use in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public StorePage get() {
    StorePage instance =
        new StorePage(configProvider.get(), schedulerProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StorePage> create(MembersInjector<StorePage> membersInjector,
      Provider<OrderApi2> configProvider, Provider<ErrorHandler> schedulerProvider,
      Provider<StoreRepository> repositoryProvider) {
    // Static creator that passes its arguments through to the constructor.
    return new StorePageFactory(membersInjector, configProvider, schedulerProvider,
        repositoryProvider);
  }
}
