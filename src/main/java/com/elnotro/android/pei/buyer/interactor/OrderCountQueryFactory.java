/*
 * Builds OrderCountQuery objects for Dagger. Each get call pulls one value from every provider and
 * constructs a new instance with them. It then runs the members injector on that instance before
 * returning it. Nothing is cached, so two get calls yield two separate queries.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCountQueryFactory implements Factory<OrderCountQuery> {
  private final MembersInjector<OrderCountQuery> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public OrderCountQueryFactory(MembersInjector<OrderCountQuery> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is, and get throws a NullPointerException when it dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public OrderCountQuery get() {
    // Provider values are fetched in the order the OrderCountQuery constructor expects:
    // repository, config, then error handler.
    OrderCountQuery instance = new OrderCountQuery(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Member injection happens after the constructor returns, so injected fields are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the four arguments in a new factory.
   */
  public static Factory<OrderCountQuery> create(MembersInjector<OrderCountQuery> membersInjector,
      Provider<OrderRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new OrderCountQueryFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
