/*
 * Forwards a debounced click to afterSale on the stored activity, which in turn calls returnOrder
 * on the activity's presenter.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailActivity$$ViewBinder$4 extends DebouncingOnClickListener {
  final OrderDetailActivity$$ViewBinder binder;

  final  OrderDetailActivity target;

  OrderDetailActivity$$ViewBinder$4(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.afterSale();
  }
}
