/*
 * Wraps a SearchActivity so that running the task later calls finish on it.
 */
package com.elnotro.android.pei.buyer.ui.main;

final class SearchFinishRunnable implements Runnable {
    private final SearchActivity activity;

    private SearchFinishRunnable(final SearchActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final SearchActivity activity) {
        return new SearchFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
