/*
 * Store-level counterpart of the goods check listener. A checked-state change goes to
 * AutoCartAdapter.onStoreCheckChanged with the button, the new state and the AutoCartStore
 * captured at creation. Both references are final, so each store header needs its own instance.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.widget.CompoundButton;

import com.elnotro.android.pei.buyer.model.AutoCartStore;

final class AutoCartStoreCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AutoCartAdapter adapter;
    private final AutoCartStore store;

    private AutoCartStoreCheckListener(AutoCartAdapter adapter, AutoCartStore store) {
        this.adapter = adapter;
        this.store = store;
    }

    public static CompoundButton.OnCheckedChangeListener create(AutoCartAdapter adapter, AutoCartStore store) {
        return new AutoCartStoreCheckListener(adapter, store);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.onStoreCheckChanged(store, compoundButton, isChecked);
    }

}
