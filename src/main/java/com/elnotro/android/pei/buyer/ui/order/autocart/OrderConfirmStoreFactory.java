/*
 * Supplies OrderConfirmStore objects for dependency injection. get and createInstance each build a
 * new one from the current values of a Context provider and a FileUploader provider, and create is
 * a static shortcut to the constructor.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.content.Context;

import com.elnotro.android.pei.interactor.FileUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmStoreFactory implements Factory<OrderConfirmStore> {
  private final Provider<Context> contextProvider;
  private final Provider<FileUploader> dataProvider;

  public OrderConfirmStoreFactory(
      Provider<Context> contextProvider, Provider<FileUploader> dataProvider) {
    // These checks are active only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public OrderConfirmStore get() {
    return new OrderConfirmStore(contextProvider.get(), dataProvider.get());
  }

  public static Factory<OrderConfirmStore> create(
      Provider<Context> contextProvider, Provider<FileUploader> dataProvider) {
    return new OrderConfirmStoreFactory(contextProvider, dataProvider);
  }

  public OrderConfirmStore createInstance() {
    return new OrderConfirmStore(contextProvider.get(), dataProvider.get());
  }
}
