/*
 * Cancels an order by id. The order repository's refundOrder operation is run through the execute
 * method inherited from the base order task.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import javax.inject.Inject;

public class OrderCancelUseCase extends BaseOrderTask {

  private OrderRepository orderRepository;

  /**
   * This constructor takes the API and handler first and the repository last, unlike the sibling
   * tasks. Any factory must follow this order.
   */
  @Inject
  public OrderCancelUseCase(OrderApi2 api, ErrorHandler handler,
                            OrderRepository repository) {
    super(api, handler);
    orderRepository = repository;
  }

  /**
   * The order id goes straight to refundOrder. The Void-typed DefaultSubscriber sees only
   * completion or failure.
   */
  public void cancelOrder(long orderId, DefaultSubscriber<Void> subscriber) {
    this.execute(orderRepository.refundOrder(orderId), subscriber);
  }
}
