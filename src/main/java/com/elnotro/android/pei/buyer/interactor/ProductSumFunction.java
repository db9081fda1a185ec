/*
 * Stateless Func2 that combines two Integer counts by delegating to CartPresenter.combineCounts.
 * The private constructor makes INSTANCE the only object that get hands out.
 */
package com.elnotro.android.pei.buyer.interactor;

import rx.functions.Func2;

final class ProductSumFunction implements Func2<Integer, Integer, Integer> {
  private static final ProductSumFunction INSTANCE = new ProductSumFunction();

  private ProductSumFunction() {
  }

  public static Func2<Integer, Integer, Integer> get() {
    return INSTANCE;
  }

  @Override public Integer call(Integer first, Integer second) {
    return CartPresenter.combineCounts(first, second);
  }
}
