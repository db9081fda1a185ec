/*
 * Each get on this factory constructs a PayOrderTask from fresh api, error-handler and repository
 * values taken from the providers, in the task constructor's order, then applies the members
 * injector. The static create hands back a new factory over the given providers, and no instance
 * is cached.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderTaskFactory implements Factory {
  private final MembersInjector<PayOrderTask> membersInjector;
  private final Provider<OrderApi2> apiProvider;
/**
 * Provides the ErrorHandler passed second to the task.
 */
private final Provider<ErrorHandler> sessionProvider;
private final Provider<OrderRepository> repositoryProvider;
  

  public PayOrderTaskFactory(
      MembersInjector<PayOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {  
    // Null checks here only apply when assertions are enabled; otherwise get fails on the null
    // provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
 
  }

  public static Factory<PayOrderTask> create(
      MembersInjector<PayOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new PayOrderTaskFactory(membersInjector, apiProvider, sessionProvider, repositoryProvider);
  }

  public PayOrderTask createInstance() {
    // Construction comes before member injection, so injected members are absent while the
    // constructor runs.
    PayOrderTask instance = new PayOrderTask(apiProvider.get(), sessionProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
