/*
 * Click listener for the store row's call button: once the debouncing base class lets a click
 * through, doClick calls the holder's call method, which dials the store's phone.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartAdapter$ViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
  final CartAdapter$ViewHolder$$ViewBinder binder;
  final CartAdapter$ViewHolder holder;

  CartAdapter$ViewHolder$$ViewBinder$1(CartAdapter$ViewHolder$$ViewBinder binder, CartAdapter$ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    holder.call();
  }
}
