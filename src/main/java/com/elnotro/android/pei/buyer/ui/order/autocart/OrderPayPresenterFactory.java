/*
 * Builds OrderPayPresenter instances for dependency injection from four providers. get and
 * createInstance each make a new presenter, reading each provider once and passing the values by
 * position: the Activity, then the TradeRequest, PendingCount and CheckOrderTask providers. As a
 * result, the value from orderStatusProvider becomes the presenter's payUseCase, and the value
 * from payProvider becomes its orderStatusUseCase.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.CheckOrderTask;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.interactor.TradeRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayPresenterFactory implements Factory<OrderPayPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<TradeRequest> orderStatusProvider;
  private final Provider<PendingCount> payProvider;
  private final Provider<CheckOrderTask> orderCheckProvider;

  public OrderPayPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<TradeRequest> orderStatusProvider,
      Provider<PendingCount> payProvider,
      Provider<CheckOrderTask> orderCheckProvider) {
    // These null checks run only with assertions enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert orderStatusProvider != null;
    this.orderStatusProvider = orderStatusProvider;
    assert payProvider != null;
    this.payProvider = payProvider;
    assert orderCheckProvider != null;
    this.orderCheckProvider = orderCheckProvider;
  }

  @Override
  public OrderPayPresenter get() {
    return new OrderPayPresenter(
        activityProvider.get(),
        orderStatusProvider.get(),
        payProvider.get(),
        orderCheckProvider.get());
  }

  /**
   * Static shortcut that forwards the four providers unchanged.
   */
  public static Factory<OrderPayPresenter> create(
      Provider<Activity> activityProvider,
      Provider<TradeRequest> orderStatusProvider,
      Provider<PendingCount> payProvider,
      Provider<CheckOrderTask> orderCheckProvider) {
    return new OrderPayPresenterFactory(
        activityProvider,
        orderStatusProvider,
        payProvider,
        orderCheckProvider);
  }

  public OrderPayPresenter createInstance() {
    return new OrderPayPresenter(
        activityProvider.get(),
        orderStatusProvider.get(),
        payProvider.get(),
        orderCheckProvider.get());
  }
}
