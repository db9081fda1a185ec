/*
 * Read-only record. recommendId is primitive, so it reads 0 when it was never set, and createTime
 * is text.
 */
package com.elnotro.android.pei.model;

/**
 * One person the user recommended; type 0 has not registered yet, 1 repair factory, 2 seller, 3
 * standard user.
 */
public class RecommendItem {

    private long recommendId;
    private String name;
    private String mobile;
    /**
     * A plain int, so a value outside 0 to 3 is stored just as received.
     */
    private int type;
    private String createTime;

    public long getRecommendId() {
        return recommendId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }
}
