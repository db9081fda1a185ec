/*
 * Builds a new InvoiceEditPresenter on each get call from four providers, using the same Dagger
 * factory shape as the other presenter factories here.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.buyer.interactor.DeleteAddress;
import com.elnotro.android.pei.buyer.interactor.InvoiceDeleteUseCase;
import com.elnotro.android.pei.buyer.interactor.InvoiceSaveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceEditPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<InvoiceSaveUseCase> invoiceSaverProvider;
  private final Provider<InvoiceDeleteUseCase> invoiceUpdaterProvider;
  private final Provider<DeleteAddress> invoiceDeleterProvider;
  
  /**
   * These asserts fire only when assertions are enabled; without them a null provider fails later
   * in createPresenter.
   */
  public InvoiceEditPresenterFactory(Provider<Context> contextProvider, Provider<InvoiceSaveUseCase> invoiceSaverProvider, Provider<InvoiceDeleteUseCase> invoiceUpdaterProvider, Provider<DeleteAddress> invoiceDeleterProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert invoiceSaverProvider != null;
    this.invoiceSaverProvider = invoiceSaverProvider;
    assert invoiceUpdaterProvider != null;
    this.invoiceUpdaterProvider = invoiceUpdaterProvider;
    assert invoiceDeleterProvider != null;
    this.invoiceDeleterProvider = invoiceDeleterProvider;
  }

  public InvoiceEditPresenter createPresenter() {
    // Argument order must match the constructor: context, saver, updater, deleter, where the
    // updater and deleter slots take InvoiceDeleteUseCase and DeleteAddress.
    return new InvoiceEditPresenter(contextProvider.get(), invoiceSaverProvider.get(), invoiceUpdaterProvider.get(), invoiceDeleterProvider.get());
  }

  public static Factory<InvoiceEditPresenter> create(Provider<Context> contextProvider, Provider<InvoiceSaveUseCase> invoiceSaverProvider, Provider<InvoiceDeleteUseCase> invoiceUpdaterProvider, Provider<DeleteAddress> invoiceDeleterProvider) {    
    return new InvoiceEditPresenterFactory(contextProvider, invoiceSaverProvider, invoiceUpdaterProvider, invoiceDeleterProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on those
   * providers.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
