/*
 * Builds OrderConfirmPresenter instances for dependency injection from six providers, one per
 * constructor argument. The constructor keeps the providers, and create is a static wrapper around
 * that constructor. get and createInstance each build a fresh presenter by calling every provider
 * once. The results go in the presenter's parameter order: context, then the address, invoice,
 * cart order, goods order and auto cart order use cases.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.content.Context;

import com.elnotro.android.pei.buyer.interactor.GetAddress;
import com.elnotro.android.pei.buyer.interactor.GetInvoice;
import com.elnotro.android.pei.buyer.interactor.SubmitCartOrderTask;
import com.elnotro.android.pei.buyer.interactor.SubmitOrderTask;
import com.elnotro.android.pei.buyer.interactor.SubmitOrderWithCouponTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmPresenterFactory implements Factory<OrderConfirmPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<GetAddress> addressSourceProvider;
  private final Provider<GetInvoice> invoiceSourceProvider;
  private final Provider<SubmitOrderTask> cartOrderUseCaseProvider;
  private final Provider<SubmitOrderWithCouponTask> goodsOrderUseCaseProvider;
  private final Provider<SubmitCartOrderTask> autoCartOrderUseCaseProvider;

  public OrderConfirmPresenterFactory(
      Provider<Context> contextProvider,
      Provider<GetAddress> addressSourceProvider,
      Provider<GetInvoice> invoiceSourceProvider,
      Provider<SubmitOrderTask> cartOrderUseCaseProvider,
      Provider<SubmitOrderWithCouponTask> goodsOrderUseCaseProvider,
      Provider<SubmitCartOrderTask> autoCartOrderUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert addressSourceProvider != null;
    this.addressSourceProvider = addressSourceProvider;
    assert invoiceSourceProvider != null;
    this.invoiceSourceProvider = invoiceSourceProvider;
    assert cartOrderUseCaseProvider != null;
    this.cartOrderUseCaseProvider = cartOrderUseCaseProvider;
    assert goodsOrderUseCaseProvider != null;
    this.goodsOrderUseCaseProvider = goodsOrderUseCaseProvider;
    assert autoCartOrderUseCaseProvider != null;
    this.autoCartOrderUseCaseProvider = autoCartOrderUseCaseProvider;
  }

  /**
   * Every call constructs a new presenter, so presenters from repeated calls share no state.
   */
  @Override
  public OrderConfirmPresenter get() {
    return new OrderConfirmPresenter(
        contextProvider.get(),
        addressSourceProvider.get(),
        invoiceSourceProvider.get(),
        cartOrderUseCaseProvider.get(),
        goodsOrderUseCaseProvider.get(),
        autoCartOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor.
   */
  public static Factory<OrderConfirmPresenter> create(
      Provider<Context> contextProvider,
      Provider<GetAddress> addressSourceProvider,
      Provider<GetInvoice> invoiceSourceProvider,
      Provider<SubmitOrderTask> cartOrderUseCaseProvider,
      Provider<SubmitOrderWithCouponTask> goodsOrderUseCaseProvider,
      Provider<SubmitCartOrderTask> autoCartOrderUseCaseProvider) {
    return new OrderConfirmPresenterFactory(
        contextProvider,
        addressSourceProvider,
        invoiceSourceProvider,
        cartOrderUseCaseProvider,
        goodsOrderUseCaseProvider,
        autoCartOrderUseCaseProvider);
  }

  /**
   * Builds a presenter exactly as get does.
   */
  public OrderConfirmPresenter createInstance() {
    return new OrderConfirmPresenter(
        contextProvider.get(),
        addressSourceProvider.get(),
        invoiceSourceProvider.get(),
        cartOrderUseCaseProvider.get(),
        goodsOrderUseCaseProvider.get(),
        autoCartOrderUseCaseProvider.get());
  }
}
