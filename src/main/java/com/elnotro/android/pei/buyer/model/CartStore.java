/*
 * Serializable bean grouping cart lines under one store. The store data is fixed by the
 * constructor, and only the goods list can be replaced afterwards.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store of the shop cart with the cart lines the buyer has there.
 */
public class CartStore implements Serializable {

    private static final long serialVersionUID = 1L;

    private long storeId;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String userName;
    private List<Cart> goods;

    /**
     * Every field comes straight from the arguments with no check; the goods list is kept by
     * reference, so later changes to it show through getGoods.
     */
    public CartStore(long storeId, String storeName, String storeLogo, String storePhone,
                     String userName, List<Cart> goods) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.storePhone = storePhone;
        this.userName = userName;
        this.goods = goods;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getUserName() {
        return userName;
    }

    public List<Cart> getGoods() {
        return goods;
    }

    public void setGoods(List<Cart> goods) {
        this.goods = goods;
    }
}
