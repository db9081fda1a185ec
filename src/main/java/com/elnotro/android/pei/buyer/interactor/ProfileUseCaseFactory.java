/*
 * Dagger factory that produces GetBalance objects. It uses a FavoriteRepository together with the
 * config and error handler providers. Each get call constructs a new GetBalance from the
 * providers' current values. It runs the members injector on it, then returns it. Separate calls
 * never share an instance.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is GetBalance, built from a FavoriteRepository provider rather than any of the
 * order or cart repositories.
 */
public final class ProfileUseCaseFactory implements Factory<GetBalance> {
  private final MembersInjector<GetBalance> membersInjector;
  private final Provider<FavoriteRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public ProfileUseCaseFactory(MembersInjector<GetBalance> membersInjector,
      Provider<FavoriteRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // Null checks by assert apply only when assertions are enabled. With them off, a null provider
    // fails in get instead of here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public GetBalance get() {
    GetBalance instance =
        new GetBalance(repositoryProvider.get(), configProvider.get(),
            schedulerProvider.get());
    // Member injection comes last, after the three constructor arguments have been set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that passes everything straight to the constructor.
   */
  public static Factory<GetBalance> create(MembersInjector<GetBalance> membersInjector,
      Provider<FavoriteRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new ProfileUseCaseFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
