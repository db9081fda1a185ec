/*
 * Mutable bean for one locally kept goods line, copied with clone and serialized whole. Fields are
 * set through the full constructor or the setters. Nothing is checked, so null photo lists, null
 * names and counts of zero or below are stored as given.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of an auto cart: free-text goods the buyer describes (name, spec, photos, type
 * 0-4) for a store to price. Kept locally; id is the local row id, null until saved.
 */
public class AutoCart implements Serializable, Cloneable {

    /**
     * Fixed so serialized copies stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private List<String> goodsPhotos;
    private String goodsName;
    private String goodsSpec;
    private int type;
    private int goodsCount;

    /**
     * Leaves id, photos, name and spec null and type and count zero.
     */
    public AutoCart() {
    }

    public AutoCart(Long id, List<String> goodsPhotos, String goodsName, String goodsSpec, int type,
                    int goodsCount) {
        this.id = id;
        this.goodsPhotos = goodsPhotos;
        this.goodsName = goodsName;
        this.goodsSpec = goodsSpec;
        this.type = type;
        this.goodsCount = goodsCount;
    }

    /**
     * A shallow copy: the photo list is shared.
     */
    @Override
    public AutoCart clone() {
        try {
            // Object.clone copies every field, so changing the copy's name or count leaves the
            // original alone, but adding a photo to the copy's list also changes the original's.
            return (AutoCart) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable; the AssertionError turns the
            // checked exception into an unchecked one.
            throw new AssertionError(e);
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getGoodsPhotos() {
        return goodsPhotos;
    }

    public void setGoodsPhotos(List<String> goodsPhotos) {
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
}
