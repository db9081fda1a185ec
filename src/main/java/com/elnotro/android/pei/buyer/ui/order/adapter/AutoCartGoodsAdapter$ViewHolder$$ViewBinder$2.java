/*
 * Forwards a click on a goods row's main layout to the holder's editDetail, which opens
 * AutoCreationActivity with the bound store and the position of its cart.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoCartGoodsAdapter$ViewHolder$$ViewBinder$2 extends DebouncingOnClickListener {
    final AutoCartGoodsAdapter$ViewHolder$$ViewBinder binder;
    final AutoCartGoodsAdapter$ViewHolder holder;

    AutoCartGoodsAdapter$ViewHolder$$ViewBinder$2(AutoCartGoodsAdapter$ViewHolder$$ViewBinder binder, AutoCartGoodsAdapter$ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.editDetail();
    }
}
