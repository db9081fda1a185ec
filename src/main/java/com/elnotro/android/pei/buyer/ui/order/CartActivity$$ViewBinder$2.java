/*
 * Forwards check-state changes of the normal-cart radio button to CartActivity.showNormalCart,
 * passing the button and its new state unchanged; CartActivity$$ViewBinder installs it on
 * rbNormal.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.CompoundButton;

class CartActivity$$ViewBinder$2 implements CompoundButton.OnCheckedChangeListener {
  final CartActivity$$ViewBinder binder;

  final CartActivity activity;

  CartActivity$$ViewBinder$2(CartActivity$$ViewBinder binder, CartActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.showNormalCart(button, isChecked);
  }
}
