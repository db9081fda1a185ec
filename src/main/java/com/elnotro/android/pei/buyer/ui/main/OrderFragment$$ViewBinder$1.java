/*
 * Click listener for the left image button. It keeps the binder and the target OrderFragment, and
 * on a click that passes ButterKnife's debounce it calls showAutoOrder on the target.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final OrderFragment$$ViewBinder binder;
    final OrderFragment target;

    OrderFragment$$ViewBinder$1(OrderFragment$$ViewBinder binder, OrderFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.showAutoOrder();
    }
}
