package com.elnotro.android.pei.buyer.model;

/**
 * The answer to an order commit. A null or zero totalPrice needs no payment.
 */
public class OrderResult {

    private long orderId;
    private String orderNo;
    private Float totalPrice;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }
}
