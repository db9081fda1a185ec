/*
 * Forwards editor actions from a text field to OrderSearchActivity.onSearchEditorAction and
 * returns that method's result, which tells the framework whether the action was handled (true
 * consumes it).
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.KeyEvent;
import android.widget.TextView;

final class OrderSearchEditorActionListener implements TextView.OnEditorActionListener {

    private final OrderSearchActivity activity;

    private OrderSearchEditorActionListener(OrderSearchActivity orderSearchActivity) {
        activity = orderSearchActivity;
    }

    public static TextView.OnEditorActionListener create(OrderSearchActivity orderSearchActivity) {
        return new OrderSearchEditorActionListener(orderSearchActivity);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return activity.onSearchEditorAction(view, actionId, event);
    }
}
