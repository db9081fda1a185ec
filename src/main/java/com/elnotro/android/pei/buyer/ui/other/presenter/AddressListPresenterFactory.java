/*
 * Builds an AddressListPresenter by pulling a GetAddressList from the injected provider each time
 * get is called. create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.buyer.interactor.GetAddressList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<GetAddressList> repositoryProvider;

  public AddressListPresenterFactory(Provider<GetAddressList> repositoryProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressListPresenter get() {  
    return new AddressListPresenter(repositoryProvider.get());
  }

  public static Factory<AddressListPresenter> create(Provider<GetAddressList> repositoryProvider) {  
    return new AddressListPresenterFactory(repositoryProvider);
  }
}
