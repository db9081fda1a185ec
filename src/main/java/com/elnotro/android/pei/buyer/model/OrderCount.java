/*
 * Snapshot of six order counters, a total plus one count per order state, set together by the
 * constructor and changeable one at a time through setters. No method relates the counts to each
 * other, so totalCount is not recomputed when another count changes.
 */
package com.elnotro.android.pei.buyer.model;

public class OrderCount {

    private int totalCount;
    private int unpaiedCount;
    private int unsendCount;
    private int unreceiveCount;
    private int unFixCount;
    private int returnCount;

    /**
     * All six parameters are ints in the order total, unpaied, unsend, unreceive, unFix, return; a
     * call that swaps two of them still compiles, so arguments must follow this order.
     */
    public OrderCount(int totalCount, int unpaiedCount, int unsendCount, int unreceiveCount, int unFixCount, int returnCount) {
        this.totalCount = totalCount;
        this.unpaiedCount = unpaiedCount;
        this.unsendCount = unsendCount;
        this.unreceiveCount = unreceiveCount;
        this.unFixCount = unFixCount;
        this.returnCount = returnCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUnFixCount() {
        return unFixCount;
    }

    public int getUnpaiedCount() {
        return unpaiedCount;
    }

    public int getUnreceiveCount() {
        return unreceiveCount;
    }

    public int getUnsendCount() {
        return unsendCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnFixCount(int unFixCount) {
        this.unFixCount = unFixCount;
    }

    public void setUnpaiedCount(int unpaiedCount) {
        this.unpaiedCount = unpaiedCount;
    }

    public void setUnreceiveCount(int unreceiveCount) {
        this.unreceiveCount = unreceiveCount;
    }

    public void setUnsendCount(int unsendCount) {
        this.unsendCount = unsendCount;
    }
}
