/*
 * Click listener for an order row's cancel button. ButterKnife's debouncing base calls doClick,
 * which forwards to cancelOrder on the holder captured at bind time.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAdapter$ViewHolder$$ViewBinder$4 extends DebouncingOnClickListener {
  final OrderAdapter$ViewHolder$$ViewBinder binder;
  final OrderAdapter$ViewHolder holder;

  OrderAdapter$ViewHolder$$ViewBinder$4(OrderAdapter$ViewHolder$$ViewBinder binder, OrderAdapter$ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.cancelOrder();
  }
}
