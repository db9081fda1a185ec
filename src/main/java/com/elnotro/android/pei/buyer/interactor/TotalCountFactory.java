/*
 * Dagger factory that creates TotalCount instances. On each get call it reads the CartRepository,
 * config and error handler providers and constructs a new TotalCount. It injects members into that
 * instance, then returns it. Each call produces a separate object.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalCountFactory implements Factory<TotalCount> {
  private final MembersInjector<TotalCount> membersInjector;
  private final Provider<CartRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public TotalCountFactory(MembersInjector<TotalCount> membersInjector,
      Provider<CartRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // Null checks happen only with assertions enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException during get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public TotalCount get() {
    TotalCount instance = new TotalCount(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Members are injected after the constructor has stored the repository.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static method that returns a new factory built from its arguments.
   */
  public static Factory<TotalCount> create(MembersInjector<TotalCount> membersInjector,
      Provider<CartRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new TotalCountFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
