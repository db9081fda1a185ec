/*
 * Serializable bean for the order fields shared by both kinds of order: ids, status, totals, store
 * and receipt data. Only id, number, status, date, total cost and store name have setters. The
 * other fields have getters only and keep null or zero unless filled from outside these methods.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The order fields common to normal and auto orders. orderStatus: 1 unpaid, 2 unsent,
 * 3 unreceived, 4 done, 5 price unchecked, 6 returned, 7 cancelled.
 */
public class BaseOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private long orderId;
    private String orderNo;
    /**
     * A plain int with no check, so a value outside 1 to 7 is kept as given.
     */
    private int orderStatus;
    /**
     * orderDate is a Date and deliverDate a String; setOrderDate stores the given Date object
     * itself, so a caller that later changes that Date also changes the order.
     */
    private Date orderDate;
    private String deliverDate;
    /**
     * float amounts are binary approximations, so a total such as 0.1 plus 0.2 may not print as
     * exactly 0.3.
     */
    private float totalCost;
    private int totalCount;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String userName;
    private String receiptName;
    private String receiptPhone;
    private String receiptArea;
    private String receiptAreaInfo;
    private String invoiceTitle;
    private int invoiceType;
    private String message;
    private int returnable;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public String getReceiptName() {
        return receiptName;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public String getReceiptArea() {
        return receiptArea;
    }

    public String getReceiptAreaInfo() {
        return receiptAreaInfo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getMessage() {
        return message;
    }

    public int getReturnable() {
        return returnable;
    }
}
