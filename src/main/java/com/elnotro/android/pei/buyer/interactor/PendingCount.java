/*
 * Loads an order's status as an Integer. loadPendingCount takes the OrderRepository's
 * getOrderStatus stream for the given order id. It can hold that stream back for one second before
 * handing it, with the subscriber, to the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscriber;

public class PendingCount extends BaseOrderTask {
  OrderRepository repository;

  @Inject public PendingCount(OrderRepository repository, OrderApi2 api,
      ErrorHandler schedulerProvider) {
    super(api, schedulerProvider);
    this.repository = repository;
  }

  public void loadPendingCount(long orderId, boolean delay, Subscriber<Integer> subscriber) {
    // When delay is true, RxJava's delay shifts each emitted value and the completion by one
    // second. An error is still forwarded without that wait. When delay is false, the repository
    // stream is used directly.
    if (delay) {
      // Emit the result one second later
      execute(repository.getOrderStatus(orderId).delay(1, TimeUnit.SECONDS), subscriber);
    } else {
      execute(repository.getOrderStatus(orderId), subscriber);
    }
  }
}
