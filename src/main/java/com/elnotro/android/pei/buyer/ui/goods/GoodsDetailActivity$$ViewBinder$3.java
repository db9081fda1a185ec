/*
 * Debounced click listener for the more button. Each click calls showFunMenu on the target
 * activity, which starts a chat through the presenter instead of opening a menu.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity target;
    
    GoodsDetailActivity$$ViewBinder$3(final GoodsDetailActivity$$ViewBinder binder, final GoodsDetailActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.showFunMenu();
    }
}
