package com.elnotro.android.pei.buyer.model;

/**
 * The buyer's choices for one store of an order: the delivery option picked (its index), a coupon
 * (none chosen yet) and the message to the store. Sent to the server as JSON.
 */
public class StoreItem {

    private Long storeId;
    private int deliveryType;
    private Long couponId;
    private String message;

    public StoreItem(Long storeId, int deliveryType, Long couponId, String message) {
        this.storeId = storeId;
        this.deliveryType = deliveryType;
        this.couponId = couponId;
        this.message = message;
    }
}
