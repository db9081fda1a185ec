/*
 * Builds a new CloseOrderTask on every get by drawing a BuyerInfoRepository, an OrderApi2 and an
 * ErrorHandler from its providers, in the order the task constructor declares them. It then
 * applies the members injector to the result. The static create just wraps the constructor, which
 * stores the four collaborators after asserting that each is non-null.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseOrderTaskFactory implements Factory {
  private final MembersInjector<CloseOrderTask> membersInjector;
  private final Provider<BuyerInfoRepository> localRepositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * Named for a session, but it provides the ErrorHandler.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public CloseOrderTaskFactory(
      MembersInjector<CloseOrderTask> membersInjector,
      Provider<BuyerInfoRepository> localRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<CloseOrderTask> create(
      MembersInjector<CloseOrderTask> membersInjector,
      Provider<BuyerInfoRepository> localRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new CloseOrderTaskFactory(membersInjector, localRepositoryProvider, apiProvider, sessionProvider);
  }

  public CloseOrderTask createInstance() {
    // Providers are queried on every call, so any scoping is decided by the providers, not here.
    CloseOrderTask instance = new CloseOrderTask(localRepositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
