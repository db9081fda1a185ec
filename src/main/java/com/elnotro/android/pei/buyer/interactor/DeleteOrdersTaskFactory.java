/*
 * Produces DeleteOrdersTask instances for injection. Every get fetches a FavoriteRepository, an
 * OrderApi2 and an ErrorHandler from the stored providers and constructs the task with them in
 * that order. The task then passes through the members injector before it is returned. Nothing is
 * cached between calls, and create is the static way to obtain the factory.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrdersTaskFactory implements Factory {
  private final MembersInjector<DeleteOrdersTask> membersInjector;
  private final Provider<FavoriteRepository> queryRepositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * Supplies the task's ErrorHandler despite the field name.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public DeleteOrdersTaskFactory(
      MembersInjector<DeleteOrdersTask> membersInjector,
      Provider<FavoriteRepository> queryRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    // Each assert guards one constructor argument but is skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert queryRepositoryProvider != null;
    this.queryRepositoryProvider = queryRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<DeleteOrdersTask> create(
      MembersInjector<DeleteOrdersTask> membersInjector,
      Provider<FavoriteRepository> queryRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new DeleteOrdersTaskFactory(membersInjector, queryRepositoryProvider, apiProvider, sessionProvider);
  }

  public DeleteOrdersTask createInstance() {
    DeleteOrdersTask instance = new DeleteOrdersTask(queryRepositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
