/*
 * Read-only id and name; being Serializable, it can be passed as an Intent extra.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * A logistics company the buyer can pick as default.
 */
public class Company implements Serializable {

    private long companyId;
    private String companyName;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
