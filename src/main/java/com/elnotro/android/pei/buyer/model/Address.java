/*
 * Serializable record for one address, holding receiver name, area, zip, phone numbers and a
 * default marker. Equality and hashing rest on addressId alone, which the constructor never sets,
 * so an address built on the client stays distinct from every other instance until setAddressId
 * gives it an id.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;

public class Address implements Serializable {

    private static final long serialVersionUID = -8765840784529414519L;

    private Long addressId; // 地址ID
    private Long areaId;
    private String area;
    private String areaInfo;
    private String zip;
    private String telephone;
    private String mobile;
    /**
     * Stored as an int and passed through unchanged; no method here reads or checks its value.
     */
    private int defaultVal;

    private String receiverName;

    /**
     * Leaves addressId and area null; area is filled only by setArea and addressId only by
     * setAddressId.
     */
    public Address(String receiverName, Long areaId, String areaInfo,
                   String zip, String telephone, String mobile, int defaultVal) {
        this.receiverName = receiverName;
        this.areaId = areaId;
        this.areaInfo = areaInfo;
        this.zip = zip;
        this.telephone = telephone;
        this.mobile = mobile;
        this.defaultVal = defaultVal;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only addressId; an address whose id is unset equals only itself.
        return o instanceof Address
                ? o == this || (this.getAddressId() != null
                        && this.getAddressId().equals(((Address) o).getAddressId()))
                : false;
    }

    public Long getAddressId() {
        return addressId;
    }

    public String getArea() {
        return area;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getZip() {
        return zip;
    }

    @Override
    public int hashCode() {
        // String.valueOf turns a null id into the text null, so every address without an id gets
        // the same hash, which still agrees with equals because unequal objects may share a hash.
        return String.valueOf(addressId).hashCode();
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
