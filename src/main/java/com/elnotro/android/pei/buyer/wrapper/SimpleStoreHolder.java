package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.model.SimpleStore;

/**
 * Wraps a SimpleStore in its own type and returns it through getStore.
 */
public class SimpleStoreHolder {

    /**
     * Package-private, so classes in this package can also read or replace it directly.
     */
    SimpleStore store;

    public SimpleStoreHolder(SimpleStore store) {
        this.store = store;
    }

    public SimpleStore getStore() {
        return store;
    }
}
