/*
 * Debounced click handler for the order area that calls viewOrderDetail on the holder it was built
 * with. DebouncingOnClickListener ignores clicks that arrive right after one it has just handled.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOrderAdapter$ViewHolder$$ViewBinder$3 extends DebouncingOnClickListener {
    final SearchOrderAdapter$ViewHolder$$ViewBinder binder;
    final SearchOrderAdapter$ViewHolder holder;

    SearchOrderAdapter$ViewHolder$$ViewBinder$3(SearchOrderAdapter$ViewHolder$$ViewBinder binder, SearchOrderAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.viewOrderDetail();
    }
}
