package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.AutoCart;

/**
 * Carries an AutoCart together with an int quantity as one value. Both are set in the constructor
 * and only read through getters.
 */
public class AutoCartQuantity {

    private AutoCart autoCart;
    private int quantity;

    public AutoCartQuantity(AutoCart autoCart, int quantity) {
        this.autoCart = autoCart;
        this.quantity = quantity;
    }

    public AutoCart getAutoCart() {
        return autoCart;
    }

    public int getQuantity() {
        return quantity;
    }
}
