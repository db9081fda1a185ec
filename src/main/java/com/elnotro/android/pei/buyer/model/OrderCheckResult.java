/*
 * Outcome of an order check: four int flags, one per payment channel named by its field, plus the
 * total cost as a float. The class only stores these values; it neither checks the flags' range
 * nor rounds the cost.
 */
package com.elnotro.android.pei.buyer.model;

public class OrderCheckResult {
    private int aliPayEnable;
    private int wxPayEnable;
    private int unionPayEnable;
    private int walletEnable;
    private float totalCost;

    public int getAliPayEnable() {
        return aliPayEnable;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public int getUnionPayEnable() {
        return unionPayEnable;
    }

    public int getWalletEnable() {
        return walletEnable;
    }

    public int getWxPayEnable() {
        return wxPayEnable;
    }

    public void setAliPayEnable(int aliPayEnable) {
        this.aliPayEnable = aliPayEnable;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    public void setUnionPayEnable(int unionPayEnable) {
        this.unionPayEnable = unionPayEnable;
    }

    public void setWalletEnable(int walletEnable) {
        this.walletEnable = walletEnable;
    }

    public void setWxPayEnable(int wxPayEnable) {
        this.wxPayEnable = wxPayEnable;
    }
}
