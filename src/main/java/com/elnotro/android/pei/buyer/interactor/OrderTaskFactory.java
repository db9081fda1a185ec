/*
 * Creates OrderCancelUseCase objects. Each get reads the api, error handler and order repository
 * from its providers, hands them to the OrderCancelUseCase constructor in that order, then runs
 * the members injector on the instance. The static create returns a factory typed for
 * OrderCancelUseCase.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTaskFactory implements Factory {
  private final MembersInjector<OrderCancelUseCase> membersInjector;
  private final Provider<OrderApi2> apiProvider;
/**
 * This provider yields the ErrorHandler.
 */
private final Provider<ErrorHandler> sessionProvider;
private final Provider<OrderRepository> repositoryProvider;
  

  public OrderTaskFactory(
      MembersInjector<OrderCancelUseCase> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {  
    // Asserts run only with assertions enabled; without them a null provider throws at the first
    // get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
 
  }

  public static Factory<OrderCancelUseCase> create(
      MembersInjector<OrderCancelUseCase> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new OrderTaskFactory(membersInjector, apiProvider, sessionProvider, repositoryProvider);
  }

  public OrderCancelUseCase createInstance() {
    // A fresh use case is built per call, and the three arguments must stay in the constructor's
    // api, handler, repository order.
    OrderCancelUseCase instance = new OrderCancelUseCase(apiProvider.get(), sessionProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
