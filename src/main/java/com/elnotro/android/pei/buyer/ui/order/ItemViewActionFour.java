/*
 * Stateless ButterKnife action shared through getInstance; applied over a list of views, it passes
 * each view and its index to OrderDetailActivity.selectBeforeStep2.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionFour implements ButterKnife.Action<View> {

    private static final ItemViewActionFour INSTANCE = new ItemViewActionFour();

    private ItemViewActionFour() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.selectBeforeStep2(view, index);
    }
}
