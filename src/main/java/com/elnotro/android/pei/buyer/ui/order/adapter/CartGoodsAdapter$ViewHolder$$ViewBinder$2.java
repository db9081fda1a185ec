/*
 * Click listener for a goods row's detail area: once the debouncing base class lets a click
 * through, doClick calls the holder's viewDetail, which opens the goods detail screen for the
 * bound cart.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartGoodsAdapter$ViewHolder$$ViewBinder$2 extends DebouncingOnClickListener {
  final CartGoodsAdapter$ViewHolder$$ViewBinder binder;
  final CartGoodsAdapter$ViewHolder holder;

  CartGoodsAdapter$ViewHolder$$ViewBinder$2(CartGoodsAdapter$ViewHolder$$ViewBinder binder, CartGoodsAdapter$ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    holder.viewDetail();
  }
}
