/*
 * Forwards a click on the last view found by the binder to the holder's changeStore, so that view
 * and the add-store button both end in the same store event post.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoCartAdapter$ViewHolder$$ViewBinder$4 extends DebouncingOnClickListener {
    final AutoCartAdapter$ViewHolder$$ViewBinder binder;
    final AutoCartAdapter$ViewHolder holder;

    AutoCartAdapter$ViewHolder$$ViewBinder$4(AutoCartAdapter$ViewHolder$$ViewBinder binder, AutoCartAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.changeStore();
    }
}
