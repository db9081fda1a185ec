/*
 * Sends a debounced click on the bound view to chatTo on the stored order detail activity; the
 * binder creates a new instance on each bind call.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final OrderDetailActivity$$ViewBinder binder;

  final  OrderDetailActivity target;

  OrderDetailActivity$$ViewBinder$2(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.chatTo();
  }
}
