/*
 * Debounced click listener for the back button. Each click calls backPressed on the target
 * activity, which finishes the screen with its slide-left transition.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailActivity$$ViewBinder$4 extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity target;
    
    GoodsDetailActivity$$ViewBinder$4(final GoodsDetailActivity$$ViewBinder binder, final GoodsDetailActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.backPressed();
    }
}
