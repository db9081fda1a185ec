/*
 * Creates OrderPage instances for Dagger. Each get call reads the config, error handler and
 * repository providers and constructs a new OrderPage. It applies member injection to it, then
 * returns it. No instance is kept, so each call produces a distinct object.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPageFactory implements Factory<OrderPage> {
  private final MembersInjector<OrderPage> membersInjector;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;
  private final Provider<OrderRepository> repositoryProvider;

  public OrderPageFactory(MembersInjector<OrderPage> membersInjector,
      Provider<OrderApi2> configProvider, Provider<ErrorHandler> schedulerProvider,
      Provider<OrderRepository> repositoryProvider) {
    // Asserts guard against null providers only when assertions are enabled. Without them, nulls
    // are stored and fail on first use in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public OrderPage get() {
    // Arguments follow OrderPage's constructor order, which puts config and error handler before
    // the repository, unlike most of the other interactors here.
    OrderPage instance = new OrderPage(configProvider.get(), schedulerProvider.get(),
        repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPage> create(MembersInjector<OrderPage> membersInjector,
      Provider<OrderApi2> configProvider, Provider<ErrorHandler> schedulerProvider,
      Provider<OrderRepository> repositoryProvider) {
    // Static factory method that just delegates to the constructor.
    return new OrderPageFactory(membersInjector, configProvider, schedulerProvider,
        repositoryProvider);
  }
}
