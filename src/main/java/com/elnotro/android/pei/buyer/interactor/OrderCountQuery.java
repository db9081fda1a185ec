/*
 * Loads the buyer's order count. loadOrderCount hands the OrderRepository's getOrderCount stream
 * and the caller's subscriber to the inherited execute. The constructor first passes the config
 * and error handler up to BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderCountQuery extends BaseOrderTask {
  private OrderRepository repository;

  @Inject public OrderCountQuery(OrderRepository repository, OrderApi2 config,
      ErrorHandler scheduleProvider) {
    super(config, scheduleProvider);
    this.repository = repository;
  }

  public void loadOrderCount(Subscriber<OrderCount> subscriber) {
    execute(repository.getOrderCount(), subscriber);
  }
}
