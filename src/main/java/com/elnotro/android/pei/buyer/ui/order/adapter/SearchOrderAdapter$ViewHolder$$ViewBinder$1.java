/*
 * Debounced click handler for the message button that calls sendMsg on the holder it was built
 * with. DebouncingOnClickListener ignores clicks that arrive right after one it has just handled.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOrderAdapter$ViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
    final SearchOrderAdapter$ViewHolder$$ViewBinder binder;
    final SearchOrderAdapter$ViewHolder holder;

    SearchOrderAdapter$ViewHolder$$ViewBinder$1(SearchOrderAdapter$ViewHolder$$ViewBinder binder, SearchOrderAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.sendMsg();
    }
}
