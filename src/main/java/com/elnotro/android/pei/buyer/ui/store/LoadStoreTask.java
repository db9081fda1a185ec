/*
 * Runnable that calls the store activity's loadStores() each time it runs, so that load can go
 * wherever a Runnable is accepted.
 */
package com.elnotro.android.pei.buyer.ui.store;

final class LoadStoreTask implements Runnable {
    private final StoreSelectActivity activity;

    private LoadStoreTask(StoreSelectActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(StoreSelectActivity activity) {
        return new LoadStoreTask(activity);
    }

    @Override
    public void run() {
        activity.loadStores();
    }
}
