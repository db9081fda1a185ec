package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;

/**
 * Bundles a Cart with a CartStore as one value. The constructor takes the store first, and both
 * are read back through getters.
 */
public class CartStorePair {
    private Cart cart;
    private CartStore cartStore;

    public CartStorePair(CartStore cartStore, Cart cart) {
        this.cart = cart;
        this.cartStore = cartStore;
    }

    public CartStore getCartStore() {
        return cartStore;
    }

    public Cart getCart() {
        return cart;
    }
}
