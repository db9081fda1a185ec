/*
 * Supplies OrderDetail instances through Dagger's Factory interface. Every get call reads a
 * repository, config and error handler from their providers and builds a fresh OrderDetail. It
 * then lets the members injector fill any injected fields, and only then returns it. Instances are
 * never reused between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailFactory implements Factory<OrderDetail> {
  private final MembersInjector<OrderDetail> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public OrderDetailFactory(MembersInjector<OrderDetail> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // The null checks are Java asserts, so they apply only with assertions enabled. When they are
    // off, a null provider surfaces only as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public OrderDetail get() {
    OrderDetail instance = new OrderDetail(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Injection runs on the finished object, after constructor injection has set the repository.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that forwards its arguments unchanged to the constructor.
   */
  public static Factory<OrderDetail> create(MembersInjector<OrderDetail> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new OrderDetailFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
