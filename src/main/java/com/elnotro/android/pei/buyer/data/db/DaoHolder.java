/*
 * Opens auto_cart.db once when first injected and keeps one session over it, so every caller
 * shares one connection and one identity cache.
 */
package com.elnotro.android.pei.buyer.data.db;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the local auto-cart database once and keeps its one DaoSession.
 */
@Singleton
public class DaoHolder {

    private final DaoSession daoSession;

    @Inject
    public DaoHolder(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, "auto_cart.db", null);
        // getWritableDatabase runs OpenHelper.onCreate on a new file, so the tables exist before
        // the session is made; the disk work happens on the injecting thread.
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
