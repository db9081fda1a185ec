/*
 * Dagger factory for PendingCount. Each get call builds a new PendingCount from the current values
 * of its repository, config and error handler providers. It runs the members injector on the
 * result before handing it back. No instance is shared between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingCountFactory implements Factory<PendingCount> {
  private final MembersInjector<PendingCount> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public PendingCountFactory(MembersInjector<PendingCount> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // Java asserts, active only when the JVM enables them. With assertions off, a null provider is
    // accepted here and throws later when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public PendingCount get() {
    PendingCount instance = new PendingCount(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Members are injected only after construction, so constructor-injected state is already in
    // place when this runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that builds a factory from the same four arguments.
   */
  public static Factory<PendingCount> create(MembersInjector<PendingCount> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new PendingCountFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
