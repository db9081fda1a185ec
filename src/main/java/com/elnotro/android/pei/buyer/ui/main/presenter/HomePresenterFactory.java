/*
 * Creates a new HomePresenter on every get() from the current values of the Context and
 * GetHomeModel providers; create only wraps the constructor. Because the presenter's constructor
 * subscribes to the EventBus, each get() adds another subscription that lasts until that
 * presenter's destroy.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.buyer.interactor.GetHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetHomeModel> serviceProvider;

  public HomePresenterFactory(
      Provider<Context> contextProvider, 
      Provider<GetHomeModel> serviceProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomePresenter get() {    
    return new HomePresenter(
        contextProvider.get(), 
        serviceProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<Context> contextProvider, 
      Provider<GetHomeModel> serviceProvider) {    
    return new HomePresenterFactory(
        contextProvider, 
        serviceProvider);
  }
}
