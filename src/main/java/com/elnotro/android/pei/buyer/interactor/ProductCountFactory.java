/*
 * Builds CartPresenter objects for Dagger from a CartRepository, config and error handler
 * provider. On each get call it creates a new CartPresenter from the providers' current values. It
 * applies the members injector to that object and returns it. No caching takes place.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory's produced type is CartPresenter, and its providers match CartPresenter's
 * three-argument constructor.
 */
public final class ProductCountFactory implements Factory<CartPresenter> {
  private final MembersInjector<CartPresenter> membersInjector;
  private final Provider<CartRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public ProductCountFactory(MembersInjector<CartPresenter> membersInjector,
      Provider<CartRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // These asserts check for null only with assertions enabled. Otherwise nulls reach the fields
    // and throw once get dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public CartPresenter get() {
    CartPresenter instance = new CartPresenter(repositoryProvider.get(), configProvider.get(),
        schedulerProvider.get());
    // Field and method injection for CartPresenter happens here, after constructor injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the arguments in a new ProductCountFactory.
   */
  public static Factory<CartPresenter> create(MembersInjector<CartPresenter> membersInjector,
      Provider<CartRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new ProductCountFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}
