/*
 * Forwards a click on the message button to the holder's chatTo, which posts a ChatEvent carrying
 * the bound store's user name on the event bus for another component to handle.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoCartAdapter$ViewHolder$$ViewBinder$3 extends DebouncingOnClickListener {
    final AutoCartAdapter$ViewHolder$$ViewBinder binder;
    final AutoCartAdapter$ViewHolder holder;

    AutoCartAdapter$ViewHolder$$ViewBinder$3(AutoCartAdapter$ViewHolder$$ViewBinder binder, AutoCartAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.chatTo();
    }
}
