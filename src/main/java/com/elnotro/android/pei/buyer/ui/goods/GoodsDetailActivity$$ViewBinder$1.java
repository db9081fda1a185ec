/*
 * Debounced click listener for the favorite button. Each click passes the clicked view to
 * favoriteCheck on the target activity, which reads the view's selected state to choose the new
 * favorite value.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity target;
    
    GoodsDetailActivity$$ViewBinder$1(final GoodsDetailActivity$$ViewBinder binder, final GoodsDetailActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.favoriteCheck(view);
    }
}
