/*
 * Serializable holder for one goods specification: a numeric spec id plus an image string and an
 * info string, each read and written through a plain getter and setter with no validation.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;

public class GoodsSpec implements Serializable{
    private static final long serialVersionUID = 6971192588045707951L;

    private long specId;
    private String specImg;
    private String specInfo;

    public long getSpecId() {
        return specId;
    }

    public String getSpecImg() {
        return specImg;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public void setSpecImg(String specImg) {
        this.specImg = specImg;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }
}
