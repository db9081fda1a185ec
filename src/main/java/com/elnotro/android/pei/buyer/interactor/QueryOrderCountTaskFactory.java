/*
 * Supplies QueryOrderCountTask instances. On each get it draws a FavoriteRepository, an OrderApi2
 * and an ErrorHandler from its providers, builds the task with them in that order, and finishes by
 * running the members injector. The static create only wraps the constructor, and no task is
 * reused between calls.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryOrderCountTaskFactory implements Factory {
  private final MembersInjector<QueryOrderCountTask> membersInjector;
  private final Provider<FavoriteRepository> queryRepositoryProvider;
private final Provider<OrderApi2> apiProvider;
/**
 * Despite its name, this provides the ErrorHandler.
 */
private final Provider<ErrorHandler> sessionProvider;
  

  public QueryOrderCountTaskFactory(
      MembersInjector<QueryOrderCountTask> membersInjector,
      Provider<FavoriteRepository> queryRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider otherwise fails
    // on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert queryRepositoryProvider != null;
    this.queryRepositoryProvider = queryRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
 
  }

  public static Factory<QueryOrderCountTask> create(
      MembersInjector<QueryOrderCountTask> membersInjector,
      Provider<FavoriteRepository> queryRepositoryProvider,
      Provider<OrderApi2> apiProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new QueryOrderCountTaskFactory(membersInjector, queryRepositoryProvider, apiProvider, sessionProvider);
  }

  public QueryOrderCountTask createInstance() {
    // Argument order follows the task constructor: repository, then api, then error handler.
    QueryOrderCountTask instance = new QueryOrderCountTask(queryRepositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
public Object get() {
    return createInstance();
  }

 
}
