/*
 * Forwards a goods checkbox change to CartGoodsAdapter.onGoodsCheckedChanged with the Cart line
 * fixed at creation, which lets a single adapter method tell which goods row was toggled.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.widget.CompoundButton;

import com.elnotro.android.pei.buyer.model.Cart;

final class CartGoodsCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final CartGoodsAdapter adapter;
    /**
     * The goods line this listener reports on; it is set once and never changes.
     */
    private final Cart cart;

    private CartGoodsCheckListener(CartGoodsAdapter adapter, Cart cart) {
        this.adapter = adapter;
        this.cart = cart;
    }

    public static CompoundButton.OnCheckedChangeListener create(CartGoodsAdapter adapter, Cart cart) {
        return new CartGoodsCheckListener(adapter, cart);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.onGoodsCheckedChanged(cart, buttonView, isChecked);
    }
}
