/*
 * Read-only id and name; the primitive id reads 0 when unset, and being Serializable it can go
 * into extras.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One kind of store (store_type.htm); its id is sent as storeTypeId.
 */
public class StoreType implements Serializable {

    private long storeTypeId;
    private String storeTypeName;

    public long getStoreTypeId() {
        return storeTypeId;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }
}
