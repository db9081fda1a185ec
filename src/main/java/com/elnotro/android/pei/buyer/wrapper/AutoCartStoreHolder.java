package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.AutoCartStore;

/**
 * Wraps a single AutoCartStore in its own type. The reference is set once and read through a
 * getter.
 */
public class AutoCartStoreHolder {

    private AutoCartStore autoCartStore;

    public AutoCartStoreHolder(AutoCartStore autoCartStore) {
        this.autoCartStore = autoCartStore;
    }

    public AutoCartStore getAutoCartStore() {
        return autoCartStore;
    }
}
