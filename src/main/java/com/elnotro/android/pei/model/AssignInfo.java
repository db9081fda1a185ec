/*
 * Read-only: no constructor or setter writes its fields, so the values come from outside and any
 * field that is not set stays 0 or null. Being Serializable, the whole application can travel as
 * one Intent extra.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * What the user submitted to settle in as a store, and the review status.
 */
public class AssignInfo implements Serializable {

    /**
     * Review status as an int code; this class does not define what the codes mean.
     */
    private int status;
    /**
     * The kind of application as an int; the class itself does not link it to which of the other
     * fields are filled.
     */
    private int assignType;
    private String companyName;
    private String licenseNo;
    private String companyPhone;
    /**
     * Held as text here, whereas the entries of the area tree use a numeric areaId.
     */
    private String area;
    private String idPic;
    private String licensePic;
    private String codePic;
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private String storeName;
    /**
     * Also text, unlike the numeric storeTypeId of StoreType.
     */
    private String storeType;
    private String scopeName;
    private String ownerName;
    private String ownerPhone;
    private String idNo;

    public int getStatus() {
        return status;
    }

    public int getAssignType() {
        return assignType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getArea() {
        return area;
    }

    public String getIdPic() {
        return idPic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public String getCodePic() {
        return codePic;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getIdNo() {
        return idNo;
    }
}
