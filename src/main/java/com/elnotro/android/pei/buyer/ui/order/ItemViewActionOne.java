/*
 * Stateless ButterKnife action reached through getInstance; applied over a list of views, it sends
 * each view and its index to OrderDetailActivity.selectCurrentStatus.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionOne implements ButterKnife.Action<View> {

    private static final ItemViewActionOne INSTANCE = new ItemViewActionOne();

    private ItemViewActionOne() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.selectCurrentStatus(view, index);
    }
}
