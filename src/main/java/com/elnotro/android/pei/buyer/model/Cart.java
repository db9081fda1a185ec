/*
 * Mutable serializable bean for one shop-cart line, copied with clone. cartId has a getter only.
 * price, count and totalCost are kept independently, so nothing here recomputes totalCost.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of the shop cart. cartId is null for a goods bought at once (no cart entry).
 */
public class Cart implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private Long cartId;
    private long goodsId;
    private String goodsName;
    private String goodsPhoto;
    private List<GoodsSpec> goodsSpec;
    private int goodsCount;
    /**
     * Unit price and line total are separate; with price 2.5 and count 4 the total is 10 only if a
     * caller sets it, and changing goodsCount leaves totalCost as it was.
     */
    private float price;
    private float totalCost;

    /**
     * A shallow copy: the spec list is shared.
     */
    @Override
    public Cart clone() {
        try {
            // Field-by-field copy: the scalars are independent, but goodsSpec is the same list in
            // both, so a copy's specs are best changed by setting a new list.
            return (Cart) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable; the AssertionError turns the
            // checked exception into an unchecked one.
            throw new AssertionError(e);
        }
    }

    public Long getCartId() {
        return cartId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public void setGoodsPhoto(String goodsPhoto) {
        this.goodsPhoto = goodsPhoto;
    }

    public List<GoodsSpec> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<GoodsSpec> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }
}
