/*
 * Supplies SubmitOrderWithCouponTask instances. Every get draws a repository, an api and an error
 * handler from the stored providers, constructs the task with them in that order, then hands it to
 * the members injector before returning it. The static create is the usual way to get the factory,
 * and the constructor just records the four collaborators.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderWithCouponTaskFactory implements Factory {
  private final MembersInjector<SubmitOrderWithCouponTask> membersInjector;
  private final Provider<OrderRepository> repositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * Despite the name, this is the ErrorHandler provider.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public SubmitOrderWithCouponTaskFactory(
      MembersInjector<SubmitOrderWithCouponTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    // These asserts do nothing unless assertions are enabled, in which case a null provider is
    // rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<SubmitOrderWithCouponTask> create(
      MembersInjector<SubmitOrderWithCouponTask> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new SubmitOrderWithCouponTaskFactory(membersInjector, repositoryProvider, apiProvider, sessionProvider);
  }

  public SubmitOrderWithCouponTask createInstance() {
    // Nothing is cached between calls.
    SubmitOrderWithCouponTask instance = new SubmitOrderWithCouponTask(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
