/*
 * Creates a new InvoiceListPresenter on each get call from two providers; building one also starts
 * the presenter's one-off fetchInvoice call.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.buyer.interactor.GetInvoice;
import com.elnotro.android.pei.buyer.interactor.GetInvoiceList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceListPresenterFactory implements Factory {
  private final Provider<GetInvoiceList> invoiceLoaderProvider;
  private final Provider<GetInvoice> invoiceCacheProvider;
  
  /**
   * These null checks are asserts, so they run only when assertions are enabled.
   */
  public InvoiceListPresenterFactory(Provider<GetInvoiceList> invoiceLoaderProvider, Provider<GetInvoice> invoiceCacheProvider) {
    assert invoiceLoaderProvider != null;
    this.invoiceLoaderProvider = invoiceLoaderProvider;
    assert invoiceCacheProvider != null;
    this.invoiceCacheProvider = invoiceCacheProvider;
  }

  public InvoiceListPresenter createPresenter() {
    // Each presenter built here calls fetchInvoice right away on the GetInvoice instance it
    // receives.
    return new InvoiceListPresenter(invoiceLoaderProvider.get(), invoiceCacheProvider.get());
  }

  public static Factory<InvoiceListPresenter> create(Provider<GetInvoiceList> invoiceLoaderProvider, Provider<GetInvoice> invoiceCacheProvider) {    
    return new InvoiceListPresenterFactory(invoiceLoaderProvider, invoiceCacheProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
