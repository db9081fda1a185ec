/*
 * Read-only store summary except for isCollect, whose setter lets the collected state change on an
 * entry already loaded. Being Serializable, a store can be passed as an extra.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * A store as the store search lists it, with its ratings and whether the user collected it
 * (isCollect "Y").
 */
public class SimpleStore implements Serializable {

    private long storeId;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String userName;
    private String businessScope;
    /**
     * Text, not a boolean: to code that compares it with "Y", any other value, null included,
     * reads as not collected.
     */
    private String isCollect;
    private int goodsCount;
    private int goodSellCount;
    /**
     * Four separate ratings stored as floats; the class neither combines them nor checks their
     * range.
     */
    private float storeEvaluate;
    private float descriptionEvaluate;
    private float serviceEvaluate;
    private float shipEvaluate;

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getGoodSellCount() {
        return goodSellCount;
    }

    public float getStoreEvaluate() {
        return storeEvaluate;
    }

    public float getDescriptionEvaluate() {
        return descriptionEvaluate;
    }

    public float getServiceEvaluate() {
        return serviceEvaluate;
    }

    public float getShipEvaluate() {
        return shipEvaluate;
    }
}
