/*
 * Supplies SaveAddress instances to Dagger. For each get call it reads the repository, config and
 * error handler providers and builds a new SaveAddress. It injects any members into it before
 * returning the object. Instances are never cached, so each call returns a fresh one.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAddressFactory implements Factory<SaveAddress> {
  private final MembersInjector<SaveAddress> membersInjector;
  private final Provider<BuyerInfoRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public SaveAddressFactory(MembersInjector<SaveAddress> membersInjector,
      Provider<BuyerInfoRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // These are Java asserts and only check for null when assertions are enabled. Without them, a
    // null provider throws a NullPointerException later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SaveAddress get() {
    SaveAddress instance = new SaveAddress(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Injection runs once the constructor has stored the repository and passed the rest to
    // BaseOrderTask.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static method that builds this factory from its providers and injector.
   */
  public static Factory<SaveAddress> create(MembersInjector<SaveAddress> membersInjector,
      Provider<BuyerInfoRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new SaveAddressFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
