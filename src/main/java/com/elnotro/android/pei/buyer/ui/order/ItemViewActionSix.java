/*
 * Stateless ButterKnife action reached through getInstance; applied over a list of views, it hands
 * each view and its index to OrderDetailActivity.selectBeforeStep4.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionSix implements ButterKnife.Action<View> {

    private static final ItemViewActionSix INSTANCE = new ItemViewActionSix();

    private ItemViewActionSix() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.selectBeforeStep4(view, index);
    }
}
