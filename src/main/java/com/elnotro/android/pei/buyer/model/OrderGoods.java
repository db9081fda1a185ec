package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;

/**
 * One goods line of a normal order.
 */
public class OrderGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    private long goodsId;
    private String goodsName;
    private String goodsPhoto;
    private int goodsCount;
    private float price;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public float getPrice() {
        return price;
    }
}
