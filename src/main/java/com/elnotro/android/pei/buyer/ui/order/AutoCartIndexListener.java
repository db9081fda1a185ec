/*
 * Binds one AutoCart to an index-selected callback: when an index is picked, the cart and index go
 * to the static AutoCreationFragment.onCartIndexSelected, so no fragment reference is held here.
 */
package com.elnotro.android.pei.buyer.ui.order;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.views.IndexSelectedListener;

final class AutoCartIndexListener implements IndexSelectedListener {

    private final AutoCart cart;

    private AutoCartIndexListener(AutoCart cart) {
        this.cart = cart;
    }

    public static IndexSelectedListener create(AutoCart cart) {
        return new AutoCartIndexListener(cart);
    }

    @Override
    public void onIndexSelected(int index) {
        AutoCreationFragment.onCartIndexSelected(cart, index);
    }
}
