/*
 * Runnable that calls the store activity's refreshStores() each time it runs, so that refresh can
 * go wherever a Runnable is accepted.
 */
package com.elnotro.android.pei.buyer.ui.store;

final class RefreshStoreTask implements Runnable {
    private final StoreSelectActivity activity;

    private RefreshStoreTask(StoreSelectActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(StoreSelectActivity activity) {
        return new RefreshStoreTask(activity);
    }

    @Override
    public void run() {
        activity.refreshStores();
    }
}
