/*
 * Serializable record of invoice details: the invoice text, user name, invoice number, bank name
 * and account, address, mobile, a tax-invoice marker and a default marker. As with Address,
 * equality and hashing depend only on invoiceId, which the constructor leaves null until
 * setInvoiceId assigns it.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;

public class Invoice implements Serializable {

    private static final long serialVersionUID = -5096977709850077999L;

    private Long invoiceId;
    private String invoice;
    private String userName;
    private String invoiceNumber;
    private String bankName;
    private String bankAccount;
    private String address;
    private String mobile;
    /**
     * isTaxInvoice and defaultVal are ints stored as given; nothing in this class reads or limits
     * their values.
     */
    private int isTaxInvoice;
    private int defaultVal;

    /**
     * Takes nine values in a fixed order, seven of them strings, so swapping two string arguments
     * compiles without error; invoiceId is not among them.
     */
    public Invoice(String invoice, String userName, String invoiceNumber, String bankName, String bankAccount, String address, String mobile, int isTaxInvoice, int defaultVal) {
        this.invoice = invoice;
        this.userName = userName;
        this.invoiceNumber = invoiceNumber;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
        this.address = address;
        this.mobile = mobile;
        this.isTaxInvoice = isTaxInvoice;
        this.defaultVal = defaultVal;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only invoiceId; an invoice whose id is not yet set equals only
        // itself.
        return o instanceof Invoice
                ? o == this || this.getInvoiceId() != null && this.getInvoiceId().equals(((Invoice) o).getInvoiceId())
                : false;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public String getInvoice() {
        return invoice;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getIsTaxInvoice() {
        return isTaxInvoice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int hashCode() {
        // A null invoiceId becomes the string null here, so all invoices without an id share one
        // hash code, while equals still tells them apart by instance.
        return String.valueOf(invoiceId).hashCode();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * Setting the id changes equals and hashCode, so an invoice held in a HashSet or used as a
     * HashMap key should not get a new id while stored there.
     */
    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setIsTaxInvoice(int isTaxInvoice) {
        this.isTaxInvoice = isTaxInvoice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
