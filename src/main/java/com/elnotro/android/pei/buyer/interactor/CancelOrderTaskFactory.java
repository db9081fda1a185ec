/*
 * Builds CancelOrderTask instances for Dagger. Each get pulls a fresh api, error handler and
 * repository from the three providers and passes them to the task's constructor in that order. It
 * then lets the members injector fill any injected fields or methods. The static create method is
 * the entry point for building the factory, and the constructor only stores the providers.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderTaskFactory implements Factory {
  private final MembersInjector<CancelOrderTask> membersInjector;
  private final Provider<OrderApi2> apiProvider;
/**
 * Despite its name, this provider supplies the ErrorHandler handed to the task.
 */
private final Provider<ErrorHandler> sessionProvider;
private final Provider<OrderRepository> repositoryProvider;
  

  public CancelOrderTaskFactory(
      MembersInjector<CancelOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // fails later, on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
 
  }

  public static Factory<CancelOrderTask> create(
      MembersInjector<CancelOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new CancelOrderTaskFactory(membersInjector, apiProvider, sessionProvider, repositoryProvider);
  }

  public CancelOrderTask createInstance() {
    CancelOrderTask instance = new CancelOrderTask(apiProvider.get(), sessionProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
