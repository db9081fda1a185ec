/*
 * Forwards a click on the bound view to the activity's selectInvoice, which starts the invoice
 * screen.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSubmitActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final OrderSubmitActivity$$ViewBinder binder;
  final OrderSubmitActivity activity;

  OrderSubmitActivity$$ViewBinder$3(OrderSubmitActivity$$ViewBinder binder, OrderSubmitActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class calls this from onClick and drops rapid repeat clicks; the view argument is
   * ignored.
   */
  @Override
  public void doClick(View view)
  {
    this.activity.selectInvoice();
  }
}
