/*
 * Forwards a click on the add-store button to the holder's changeStore, through ButterKnife's
 * debouncing listener; changeStore posts the holder's currently bound store on the event bus.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoCartAdapter$ViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
    final AutoCartAdapter$ViewHolder$$ViewBinder binder;
    final AutoCartAdapter$ViewHolder holder;

    AutoCartAdapter$ViewHolder$$ViewBinder$1(AutoCartAdapter$ViewHolder$$ViewBinder binder, AutoCartAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.changeStore();
    }
}
