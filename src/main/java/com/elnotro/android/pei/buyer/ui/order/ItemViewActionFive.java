/*
 * Stateless ButterKnife action shared through getInstance; when ButterKnife applies it over a list
 * of views, each view and its index go to OrderDetailActivity.selectBeforeStep3.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class ItemViewActionFive implements ButterKnife.Action<View> {

    private static final ItemViewActionFive INSTANCE = new ItemViewActionFive();

    private ItemViewActionFive() {
    }

    public static ButterKnife.Action<View> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(View view, int index) {
        OrderDetailActivity.selectBeforeStep3(view, index);
    }
}
