/*
 * Bundles an AutoCart with an AutoCartStore as one value. Note that the constructor takes the
 * store first. Both are set once and then only read.
 */
package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;

public class AutoCartPair {
    private AutoCart autoCart;
    private AutoCartStore autoCartStore;

    public AutoCartPair(AutoCartStore autoCartStore, AutoCart autoCart) {
        this.autoCart = autoCart;
        this.autoCartStore = autoCartStore;
    }

    public AutoCart getAutoCart() {
        return autoCart;
    }

    public AutoCartStore getAutoCartStore() {
        return autoCartStore;
    }
}
