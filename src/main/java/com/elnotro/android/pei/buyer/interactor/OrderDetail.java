/*
 * Fetches the detail of one order. loadOrder asks the OrderRepository for the order with the given
 * id. It passes that NetOrder stream and the subscriber to the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderDetail extends BaseOrderTask {
  OrderRepository repository;

  @Inject public OrderDetail(OrderRepository repository, OrderApi2 config,
      ErrorHandler scheduleProvider) {
    super(config, scheduleProvider);
    this.repository = repository;
  }

  public void loadOrder(long id, Subscriber<NetOrder> subscriber) {
    execute(repository.getOrderDetail(id), subscriber);
  }
}
