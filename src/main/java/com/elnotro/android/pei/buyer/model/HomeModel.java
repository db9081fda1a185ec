package com.elnotro.android.pei.buyer.model;

/**
 * The home page as the server sends it, with the version it belongs to.
 */
public class HomeModel {

    private int homeVersion;

    public int getHomeVersion() {
        return homeVersion;
    }
}
