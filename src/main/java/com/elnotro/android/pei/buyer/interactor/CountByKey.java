/*
 * Adds an item to a cart and returns the add result merged with a fresh cart count. The add call
 * and the count fetch both come from one CartRepository. They are zipped into one map, and that
 * map goes with the caller's subscriber to the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class CountByKey extends BaseOrderTask {
  CartRepository repository;

  @Inject public CountByKey(CartRepository repository, OrderApi2 management,
      ErrorHandler errorHandler) {
    super(management, errorHandler);
    this.repository = repository;
  }

  public void loadCountByKey(long storeId, String sku, int count,
      Subscriber<Map<String, Long>> subscriber) {
    // zip waits for one value from each source and pairs them in order. For example, an add result
    // of {"count": 3} and a fetched count of 2 become {"count": 5}.
    execute(Observable.zip(repository.addCartItem(storeId, sku, count), repository.fetchCartCount(),
        new Func2<Map<String, Long>, Integer, Map<String, Long>>() {
          // Adds the fetched cart count to the "count" entry of the result
          @Override public Map<String, Long> call(Map<String, Long> stringLongMap, Integer integer) {
            // The add result must already hold a "count" entry, because a missing key makes get
            // return null and unboxing throws. The map is changed in place and then returned.
            stringLongMap.put("count", stringLongMap.get("count") + integer);
            return stringLongMap;
          }
        }), subscriber);
  }
}
