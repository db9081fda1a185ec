/*
 * Runnable that calls refresh on the OrderSearchActivity given to create, so a refresh can be
 * handed to anything that takes a Runnable.
 */
package com.elnotro.android.pei.buyer.ui.order;

final class OrderSearchRefreshRunnable implements Runnable {

    private final OrderSearchActivity activity;

    private OrderSearchRefreshRunnable(OrderSearchActivity orderSearchActivity) {
        activity = orderSearchActivity;
    }

    public static Runnable create(OrderSearchActivity orderSearchActivity) {
        return new OrderSearchRefreshRunnable(orderSearchActivity);
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
