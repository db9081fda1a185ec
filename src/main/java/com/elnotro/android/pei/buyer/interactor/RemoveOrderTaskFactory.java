/*
 * Builds RemoveOrderTask objects on demand. Each get pulls one value from each of the api,
 * error-handler and repository providers, calls the task constructor with them in that order, then
 * runs the members injector. create is the static entry point, and every get returns a new task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOrderTaskFactory implements Factory {
  private final MembersInjector<RemoveOrderTask> membersInjector;
  private final Provider<OrderApi2> apiProvider;
/**
 * Holds the provider of the ErrorHandler.
 */
private final Provider<ErrorHandler> sessionProvider;
private final Provider<OrderRepository> repositoryProvider;
  

  public RemoveOrderTaskFactory(
      MembersInjector<RemoveOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {  
    // Assertions must be enabled for these checks to run; otherwise a null provider is caught only
    // at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
 
  }

  public static Factory<RemoveOrderTask> create(
      MembersInjector<RemoveOrderTask> membersInjector,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new RemoveOrderTaskFactory(membersInjector, apiProvider, sessionProvider, repositoryProvider);
  }

  public RemoveOrderTask createInstance() {
    RemoveOrderTask instance = new RemoveOrderTask(apiProvider.get(), sessionProvider.get(), repositoryProvider.get());
    // Members are injected after construction, so members set this way are unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
