/*
 * Click listener bound to one adapter position: each click calls the adapter's onEditClick, not
 * onItemClick, with the captured position and the clicked view.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final InvoiceAdapter adapter;
    private final int position;

    private ItemClickListener(InvoiceAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    /**
     * The constructor is private, so every instance comes from this method.
     */
    public static View.OnClickListener create(InvoiceAdapter adapter, int position) {
        return new ItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onEditClick(position, v);
    }

}
