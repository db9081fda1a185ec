/*
 * Click listener bound to one adapter position: each click calls the adapter's onItemClick with
 * the position captured at creation and the clicked view.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;

final class ItemActionClickListener implements View.OnClickListener {
    private final InvoiceAdapter adapter;
    private final int position;

    private ItemActionClickListener(InvoiceAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    public static View.OnClickListener create(InvoiceAdapter adapter, int position) {
        return new ItemActionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // The stored position does not follow later changes to the list.
        adapter.onItemClick(position, v);
    }

}
