/*
 * Forwards check-state changes of the auto-cart radio button to CartActivity.showAutoCart, passing
 * the button and its new state unchanged; CartActivity$$ViewBinder installs it on rbAuto.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.CompoundButton;

class CartActivity$$ViewBinder$1 implements CompoundButton.OnCheckedChangeListener {
  final CartActivity$$ViewBinder binder;

  final CartActivity activity;

  CartActivity$$ViewBinder$1(CartActivity$$ViewBinder binder, CartActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.showAutoCart(button, isChecked);
  }
}
