/*
 * Stateless ButterKnife action shared through getInstance; when applied over a list of views, each
 * view and its index go to OrderDetailActivity.selectBeforeStep1.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionSeven implements ButterKnife.Action<View> {

    private static final ItemViewActionSeven INSTANCE = new ItemViewActionSeven();

    private ItemViewActionSeven() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.selectBeforeStep1(view, index);
    }
}
