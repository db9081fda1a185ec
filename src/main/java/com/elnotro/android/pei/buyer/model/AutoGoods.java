/*
 * Read-only serializable bean for a goods line of an auto order. It has no setters and no
 * constructor arguments, so outside serialization or reflection its fields stay null and zero.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of an auto order. price stays null until the store has priced it.
 */
public class AutoGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    private String goodsName;
    private List<String> goodsPhotos;
    private String goodsSpec;
    private int goodsCount;
    private int type;
    /**
     * A boxed Float, so null can tell an unpriced line from a price of 0.
     */
    private Float price;

    public String getGoodsName() {
        return goodsName;
    }

    public List<String> getGoodsPhotos() {
        return goodsPhotos;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getType() {
        return type;
    }

    public Float getPrice() {
        return price;
    }
}
