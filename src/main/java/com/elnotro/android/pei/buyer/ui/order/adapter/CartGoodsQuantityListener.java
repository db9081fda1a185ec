/*
 * Passes each new quantity from a quantity control to the static
 * CartGoodsAdapter.postNumberChanged, together with the Cart line captured at creation; no adapter
 * instance is held.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.views.OnQuantityChangedListener;

final class CartGoodsQuantityListener implements OnQuantityChangedListener {

    private final Cart cart;

    private CartGoodsQuantityListener(Cart cart) {
        this.cart = cart;
    }

    public static OnQuantityChangedListener create(Cart cart) {
        return new CartGoodsQuantityListener(cart);
    }

    @Override
    public void onQuantityChanged(int quantity) {
        CartGoodsAdapter.postNumberChanged(cart, quantity);
    }
}
