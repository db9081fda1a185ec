/*
 * Reports a cart item total. loadTotalCount zips the CartRepository's getCartCount with its
 * fetchCartCount and adds the two numbers. It hands the summed stream to the inherited execute
 * with the subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class TotalCount extends BaseOrderTask {
  private CartRepository repository;

  @Inject public TotalCount(CartRepository repository, OrderApi2 config,
      ErrorHandler scheduleProvider) {
    super(config, scheduleProvider);
    this.repository = repository;
  }

  public void loadTotalCount(Subscriber<Integer> subscriber) {
    // zip combines the n-th local count with the n-th fetched count and emits nothing until both
    // have a value. For example, 2 and 3 emit 5.
    execute(Observable.zip(repository.getCartCount(), repository.fetchCartCount(),
        new Func2<Integer, Integer, Integer>() {
          @Override public Integer call(Integer local, Integer remote) {
            // A null from either source would throw here when it is unboxed for the addition.
            return local + remote;
          }
        }), subscriber);
  }
}
