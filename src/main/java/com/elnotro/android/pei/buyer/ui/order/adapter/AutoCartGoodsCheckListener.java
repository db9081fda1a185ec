/*
 * Passes a checkbox's checked-state change to AutoCartGoodsAdapter.onCartCheckChanged. The call
 * also carries the adapter and the AutoCart captured when the listener was created. Because the
 * cart is fixed at creation, a row rebound to a different cart needs a new listener from create.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.widget.CompoundButton;

import com.elnotro.android.pei.buyer.model.AutoCart;

final class AutoCartGoodsCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AutoCartGoodsAdapter adapter;
    private final AutoCart cart;

    private AutoCartGoodsCheckListener(AutoCartGoodsAdapter adapter, AutoCart cart) {
        this.adapter = adapter;
        this.cart = cart;
    }

    public static CompoundButton.OnCheckedChangeListener create(AutoCartGoodsAdapter adapter, AutoCart cart) {
        return new AutoCartGoodsCheckListener(adapter, cart);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.onCartCheckChanged(cart, compoundButton, isChecked);
    }
}
