/*
 * Creates a new SubmitCartOrderTask on each get from a repository, an api and an error handler
 * drawn from its providers, in that order, then runs the members injector on it. It can call the
 * task's protected constructor because both classes share a package. The static create returns a
 * factory over the given providers.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitCartOrderTaskFactory implements Factory {
  private final MembersInjector<SubmitCartOrderTask> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * Provides the ErrorHandler, whatever the name says.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public SubmitCartOrderTaskFactory(
      MembersInjector<SubmitCartOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    // These checks run only with assertions enabled; a null provider otherwise fails at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<SubmitCartOrderTask> create(
      MembersInjector<SubmitCartOrderTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new SubmitCartOrderTaskFactory(membersInjector, repositoryProvider, apiProvider, sessionProvider);
  }

  public SubmitCartOrderTask createInstance() {
    // There is no caching: the providers are asked again on every call.
    SubmitCartOrderTask instance = new SubmitCartOrderTask(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
