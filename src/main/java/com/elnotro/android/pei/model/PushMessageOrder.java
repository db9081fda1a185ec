/*
 * Read-only apart from orderEvaluated, which the push handling sets after parsing. orderId is text
 * and must parse as a long where it is used.
 */
package com.elnotro.android.pei.model;

/**
 * The payload of an order push message.
 */
public class PushMessageOrder {

    private String orderId;
    private String title;
    private String msg;
    private boolean orderEvaluated;

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public void setOrderEvaluated(boolean orderEvaluated) {
        this.orderEvaluated = orderEvaluated;
    }
}
