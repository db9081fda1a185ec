/*
 * Read-only pair of id and name. Being Serializable, an entry can be stored in a Bundle or put
 * into an Intent extra.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One entry of the server's area tree (load_area.htm); its id is what the assign forms send as
 * areaId.
 */
public class Area implements Serializable {

    private long areaId;
    private String areaName;

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
