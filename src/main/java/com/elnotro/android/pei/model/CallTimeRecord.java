/*
 * Read-only record. orderId is a boxed Long, so it can be null, while recordId is primitive and
 * reads 0 when unset. createTime is kept as text, not as a Date.
 */
package com.elnotro.android.pei.model;

/**
 * One change of the user's free call time, in seconds, and the order it came from.
 */
public class CallTimeRecord {

    private long recordId;
    private Long orderId;
    private String orderNo;
    private int timeLength;
    private int type;
    private String createTime;

    public long getRecordId() {
        return recordId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }
}
