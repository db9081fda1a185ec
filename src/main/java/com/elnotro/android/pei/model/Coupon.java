/*
 * Read-only record. Validity shows both in status and in the begin and end dates, and the class
 * does not compare the two. couponId is boxed and may be null.
 */
package com.elnotro.android.pei.model;

import java.util.Date;

/**
 * A coupon of the user; status -2 is expired.
 */
public class Coupon {

    private Long couponId;
    private String photoUrl;
    private Date beginDate;
    private Date endDate;
    private int status;

    public Long getCouponId() {
        return couponId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }
}
