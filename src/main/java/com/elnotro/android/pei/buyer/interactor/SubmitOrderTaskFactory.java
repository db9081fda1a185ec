/*
 * Each get builds a SubmitOrderTask from repository, api and error-handler values fetched from its
 * providers in the constructor's order, then applies the members injector before returning it. The
 * static create wraps the constructor, which only stores the providers.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderTaskFactory implements Factory {
  private final MembersInjector<SubmitOrderTask> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * This provider's value becomes the task's ErrorHandler.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public SubmitOrderTaskFactory(
      MembersInjector<SubmitOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    // Assertions guard against null providers only when enabled; otherwise the first get fails
    // instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<SubmitOrderTask> create(
      MembersInjector<SubmitOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new SubmitOrderTaskFactory(membersInjector, repositoryProvider, apiProvider, sessionProvider);
  }

  public SubmitOrderTask createInstance() {
    // Each call makes a new task and nothing is cached, so any sharing depends on the providers
    // themselves.
    SubmitOrderTask instance = new SubmitOrderTask(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
