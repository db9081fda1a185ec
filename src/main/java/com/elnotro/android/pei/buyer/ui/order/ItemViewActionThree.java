/*
 * Stateless ButterKnife action shared through getInstance; when applied over a list of views, each
 * view and its index go to OrderDetailActivity.deselectStatus.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionThree implements ButterKnife.Action<View> {

    private static final ItemViewActionThree INSTANCE = new ItemViewActionThree();

    private ItemViewActionThree() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.deselectStatus(view, index);
    }
}
