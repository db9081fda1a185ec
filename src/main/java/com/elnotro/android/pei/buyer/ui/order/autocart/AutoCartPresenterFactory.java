/*
 * Builds a new AutoCartPresenter on every get by pulling each of the five dependencies from its
 * Provider at that moment, in the order of the constructor's parameters. The static create and the
 * public constructor are two ways to build the same factory. No presenter is cached here, so every
 * call to get or newPresenter yields a separate instance.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.AutoCartStoreSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.GetCartCount;
import com.elnotro.android.pei.buyer.interactor.ListRemoveUseCase;
import com.elnotro.android.pei.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCartPresenterFactory implements Factory<AutoCartPresenter> {
  private final Provider<Activity> activityProvider;
  
  private final Provider<AutoCartStoreSaveUseCase> cartRemoteProvider;
  
  private final Provider<GetCartCount> cartEventBusProvider;
  
  private final Provider<UserRepository> userSessionProvider;
  
  private final Provider<ListRemoveUseCase> cartDeleterProvider;
  
  /**
   * The asserts check each provider only when Java assertions are enabled; with assertions off, a
   * null provider is stored in its field unchecked.
   */
  public AutoCartPresenterFactory(Provider<Activity> activityProvider, Provider<AutoCartStoreSaveUseCase> cartRemoteProvider, Provider<GetCartCount> cartEventBusProvider, Provider<UserRepository> userSessionProvider, Provider<ListRemoveUseCase> cartDeleterProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert cartRemoteProvider != null;
    this.cartRemoteProvider = cartRemoteProvider;
    assert cartEventBusProvider != null;
    this.cartEventBusProvider = cartEventBusProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert cartDeleterProvider != null;
    this.cartDeleterProvider = cartDeleterProvider;
  }
  
  @Override
  public AutoCartPresenter get() {
    // Delegates to newPresenter, so each get returns a distinct presenter.
    return newPresenter();
  }
  
  public static Factory<AutoCartPresenter> create(Provider<Activity> activityProvider, Provider<AutoCartStoreSaveUseCase> cartRemoteProvider, Provider<GetCartCount> cartEventBusProvider, Provider<UserRepository> userSessionProvider, Provider<ListRemoveUseCase> cartDeleterProvider) {
    return new AutoCartPresenterFactory(activityProvider, cartRemoteProvider, cartEventBusProvider, userSessionProvider, cartDeleterProvider);
  }
  
  public AutoCartPresenter newPresenter() {
    // Provider.get() is called once per dependency for every presenter built, so each provider
    // decides whether instances are shared between presenters.
    return new AutoCartPresenter(activityProvider.get(), cartRemoteProvider.get(), cartEventBusProvider.get(), userSessionProvider.get(), cartDeleterProvider.get());
  }
}
