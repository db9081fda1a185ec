/*
 * Forwards a store checkbox change to CartAdapter.onStoreCheckedChanged together with the
 * CartStore bound when the listener was created, so one adapter method can handle every store row.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.widget.CompoundButton;

import com.elnotro.android.pei.buyer.model.CartStore;

final class CartAdapterCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final CartAdapter adapter;
    private final CartStore store;

    private CartAdapterCheckListener(CartAdapter adapter, CartStore store) {
        this.adapter = adapter;
        this.store = store;
    }

    /**
     * Returns the interface type, so callers depend only on the listener contract.
     */
    public static CompoundButton.OnCheckedChangeListener create(CartAdapter adapter, CartStore store) {
        return new CartAdapterCheckListener(adapter, store);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.onStoreCheckedChanged(store, buttonView, isChecked);
    }
}
