/*
 * Click listener for an order row's message button. ButterKnife's debouncing base calls doClick,
 * which forwards to sendMsg on the holder captured at bind time.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAdapter$ViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
  final OrderAdapter$ViewHolder$$ViewBinder binder;
  final OrderAdapter$ViewHolder holder;

  OrderAdapter$ViewHolder$$ViewBinder$1(OrderAdapter$ViewHolder$$ViewBinder binder, OrderAdapter$ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.sendMsg();
  }
}
