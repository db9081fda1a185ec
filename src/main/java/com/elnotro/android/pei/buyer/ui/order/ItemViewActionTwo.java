/*
 * Stateless ButterKnife action shared through getInstance; when applied over a list of views, each
 * view and its index go to OrderDetailActivity.selectAllStatuses.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionTwo implements ButterKnife.Action<View> {

    private static final ItemViewActionTwo INSTANCE = new ItemViewActionTwo();

    private ItemViewActionTwo() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View imageView, int index) {
        OrderDetailActivity.selectAllStatuses(imageView, index);
    }
}
