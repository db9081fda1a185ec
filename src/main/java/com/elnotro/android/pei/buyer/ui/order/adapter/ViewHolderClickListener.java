/*
 * Forwards a click, with the clicked view, to the onItemClick method of the
 * SearchOrderAdapter$ViewHolder bound when the listener was created.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class ViewHolderClickListener implements View.OnClickListener {

    private final SearchOrderAdapter$ViewHolder holder;

    private ViewHolderClickListener(SearchOrderAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(SearchOrderAdapter$ViewHolder holder) {
        return new ViewHolderClickListener(holder);
    }

    @Override
    public void onClick(View v) {
        holder.onItemClick(v);
    }
}
