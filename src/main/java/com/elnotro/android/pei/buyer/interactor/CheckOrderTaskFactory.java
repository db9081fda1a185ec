/*
 * Creates a CheckOrderTask on each get. It reads one value from each of the repository, api and
 * error-handler providers, calls the task constructor with them in that order, then runs the
 * members injector on the new object. create is a static shortcut to the constructor, and no
 * instance is cached, so every get yields a new task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOrderTaskFactory implements Factory {
  private final MembersInjector<CheckOrderTask> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * This provider yields the ErrorHandler, not a session object.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public CheckOrderTaskFactory(
      MembersInjector<CheckOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<CheckOrderTask> create(
      MembersInjector<CheckOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new CheckOrderTaskFactory(membersInjector, repositoryProvider, apiProvider, sessionProvider);
  }

  public CheckOrderTask createInstance() {
    // The argument order must match CheckOrderTask's constructor, which puts the repository before
    // the api and handler.
    CheckOrderTask instance = new CheckOrderTask(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
