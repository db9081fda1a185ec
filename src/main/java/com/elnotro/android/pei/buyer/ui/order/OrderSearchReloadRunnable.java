/*
 * Runnable that calls reload on the OrderSearchActivity given to create, so a reload can be handed
 * to anything that takes a Runnable.
 */
package com.elnotro.android.pei.buyer.ui.order;

final class OrderSearchReloadRunnable implements Runnable {

    private final OrderSearchActivity activity;

    private OrderSearchReloadRunnable(OrderSearchActivity orderSearchActivity) {
        activity = orderSearchActivity;
    }

    public static Runnable create(OrderSearchActivity orderSearchActivity) {
        return new OrderSearchReloadRunnable(orderSearchActivity);
    }

    @Override
    public void run() {
        activity.reload();
    }
}
