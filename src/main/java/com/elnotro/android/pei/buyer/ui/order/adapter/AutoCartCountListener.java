/*
 * Connects a goods-count widget to one AutoCart. Each new count is passed to
 * AutoCartGoodsAdapter.postQuantityChanged together with the cart captured at creation, so each
 * cart row needs its own instance.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.views.GoodsCountListener;

final class AutoCartCountListener implements GoodsCountListener {

    private final AutoCart cart;

    private AutoCartCountListener(AutoCart cart) {
        this.cart = cart;
    }

    public static GoodsCountListener create(AutoCart cart) {
        return new AutoCartCountListener(cart);
    }

    @Override
    public void onGoodsChanged(int newCount) {
        AutoCartGoodsAdapter.postQuantityChanged(cart, newCount);
    }
}
