/*
 * Builds an AddressPresenter from four providers: a Context, a SaveAddress, an AddressSaveUseCase
 * and a CloseOrderTask, passed to the constructor in that order. Each get call asks every provider
 * for a value and returns a new presenter. create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.buyer.interactor.AddressSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.CloseOrderTask;
import com.elnotro.android.pei.buyer.interactor.SaveAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertHelperFactory implements Factory<AddressPresenter> {
  private final Provider<Context> contextProvider;
 
  private final Provider<SaveAddress> repositoryProvider;
 
  private final Provider<AddressSaveUseCase> sessionProvider;
 
  private final Provider<CloseOrderTask> prefsProvider;

  public AlertHelperFactory(
      Provider<Context> contextProvider, 
      Provider<SaveAddress> repositoryProvider, 
      Provider<AddressSaveUseCase> sessionProvider, 
      Provider<CloseOrderTask> prefsProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddressPresenter get() {  
    // The argument order follows the AddressPresenter constructor. If that signature changes, this
    // call and create must change with it.
    return new AddressPresenter(
        contextProvider.get(), repositoryProvider.get(), sessionProvider.get(), prefsProvider.get());
  }

  public static Factory<AddressPresenter> create(
      Provider<Context> contextProvider, 
      Provider<SaveAddress> repositoryProvider, 
      Provider<AddressSaveUseCase> sessionProvider, 
      Provider<CloseOrderTask> prefsProvider) {  
    return new AlertHelperFactory(
        contextProvider, repositoryProvider, sessionProvider, prefsProvider);
  }
}
