/*
 * Debounced click listener for the buy-now button. Each click calls buyNow on the target activity,
 * which checks login before asking the page for the goods result.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailActivity$$ViewBinder$6 extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity target;
    
    GoodsDetailActivity$$ViewBinder$6(final GoodsDetailActivity$$ViewBinder binder, final GoodsDetailActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.buyNow();
    }
}
