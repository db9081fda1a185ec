/*
 * Holds one row of AUTO_CART_ENTITY as a plain object; AutoCartEntityDao builds it through the
 * all-field constructor and refreshes it through the setters.
 */
package com.elnotro.android.pei.buyer.data.db;

import java.util.Date;

/**
 * Entity of table AUTO_CART_ENTITY: one goods line of a local auto cart. goodsPhotos holds the
 * photo list as JSON; autoStoreId is the owning AutoStoreEntity's id.
 */
public class AutoCartEntity {

    /**
     * Null until inserted; the DAO writes the new row id back after the insert.
     */
    private Long id;
    private String goodsPhotos;
    private String goodsName;
    private String goodsSpec;
    /**
     * Primitive, so its column is NOT NULL and every row carries a value.
     */
    private int type;
    private int goodsCount;
    /**
     * Stored as epoch milliseconds, or SQL NULL when null; a store's lines are ordered by it.
     */
    private Date createTime;
    /**
     * The table has no foreign-key constraint, so the link to AutoStoreEntity exists only through
     * this value and the DAO's relation query.
     */
    private long autoStoreId;

    public AutoCartEntity(Long id, String goodsPhotos, String goodsName, String goodsSpec, int type,
                          int goodsCount, Date createTime, long autoStoreId) {
        this.id = id;
        this.goodsPhotos = goodsPhotos;
        this.goodsName = goodsName;
        this.goodsSpec = goodsSpec;
        this.type = type;
        this.goodsCount = goodsCount;
        this.createTime = createTime;
        this.autoStoreId = autoStoreId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsPhotos() {
        return goodsPhotos;
    }

    public void setGoodsPhotos(String goodsPhotos) {
        this.goodsPhotos = goodsPhotos;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getAutoStoreId() {
        return autoStoreId;
    }

    public void setAutoStoreId(long autoStoreId) {
        this.autoStoreId = autoStoreId;
    }
}
