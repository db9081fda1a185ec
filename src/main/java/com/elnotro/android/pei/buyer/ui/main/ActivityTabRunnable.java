/*
 * Wraps a MainActivity and a tab index into a Runnable, so that running it later, wherever it is
 * posted, calls updateUnreadBadge on that activity with the captured index.
 */
package com.elnotro.android.pei.buyer.ui.main;

final class ActivityTabRunnable implements Runnable {
    private final MainActivity activity;
    private final int tabIndex;

    private ActivityTabRunnable(final MainActivity activity, final int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    public static Runnable create(final MainActivity activity, final int tabIndex) {
        return new ActivityTabRunnable(activity, tabIndex);
    }

    @Override
    public void run() {
        activity.updateUnreadBadge(tabIndex);
    }
}
