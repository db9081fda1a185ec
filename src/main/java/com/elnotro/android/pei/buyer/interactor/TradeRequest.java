/*
 * Sends a trade request for an order. sendTrade passes the order id and memo to the
 * OrderRepository's tradeGoods. It hands the TradeResult stream to the inherited execute with the
 * caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.TradeResult;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class TradeRequest extends BaseOrderTask {
  private OrderRepository repository;

  /**
   * The constructor is protected, so outside this package only subclasses can call it, while the
   * same-package factory still can.
   */
  @Inject protected TradeRequest(OrderRepository repository, OrderApi2 config, ErrorHandler schedule) {
    super(config, schedule);
    this.repository = repository;
  }

  public void sendTrade(long orderId, String memo, Subscriber<TradeResult> subscriber) {
    execute(repository.tradeGoods(orderId, memo), subscriber);
  }
}
