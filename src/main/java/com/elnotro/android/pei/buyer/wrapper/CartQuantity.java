package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.Cart;

/**
 * Carries a Cart together with an int quantity. Both are set in the constructor and only read
 * through getters.
 */
public class CartQuantity {
    private Cart cart;
    private int quantity;

    public CartQuantity(Cart cart, int quantity) {
        this.cart = cart;
        this.quantity = quantity;
    }

    public Cart getCart() {
        return cart;
    }

    public int getQuantity() {
        return quantity;
    }
}
