package com.elnotro.android.pei.buyer.model;

import java.util.List;

/**
 * The home page as the server sends it, with the version it belongs to: its floors, top to bottom.
 */
public class HomeModel {

    private int homeVersion;
    private List<HomeFloor> floors;

    public int getHomeVersion() {
        return homeVersion;
    }

    public List<HomeFloor> getFloors() {
        return floors;
    }
}
