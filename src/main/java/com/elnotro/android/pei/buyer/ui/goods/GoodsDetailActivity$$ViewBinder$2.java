/*
 * Debounced click listener for the add-to-cart button. Each click calls addToCart on the target
 * activity, which asks the web page for the selected goods before anything is added.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity target;
    
    GoodsDetailActivity$$ViewBinder$2(final GoodsDetailActivity$$ViewBinder binder, final GoodsDetailActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.addToCart();
    }
}
