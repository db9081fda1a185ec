/*
 * Loads one page of the buyer's orders. loadOrderPage asks the OrderRepository for the requested
 * page and size. The resulting Page stream goes to the inherited execute along with the caller's
 * observer.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Page;

import javax.inject.Inject;

import rx.Observer;

public class OrderPage extends BaseOrderTask {
  private OrderRepository repository;

  @Inject public OrderPage(OrderApi2 config, ErrorHandler schedulerProvider,
      OrderRepository repository) {
    super(config, schedulerProvider);
    this.repository = repository;
  }

  /**
   * Only 0 is remapped. A page of 0 becomes 1, 2 stays 2, and negative values pass through
   * unchanged; size is forwarded untouched.
   */
  public void loadOrderPage(int page, int size, Observer<Page<Order>> pageObserver) {
    // Page 0 is requested as the first page
    execute(repository.listOrders(page == 0 ? 1 : page, size), pageObserver);
  }
}
