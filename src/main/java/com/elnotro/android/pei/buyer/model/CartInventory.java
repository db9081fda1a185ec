/*
 * Plain holder pairing a cart id and a goods id with an inventory count, exposed through getters
 * and setters that store values without checks; fields never set stay zero.
 */
package com.elnotro.android.pei.buyer.model;

public class CartInventory {

    private long cartId;
    private long goodsId;
    private int inventoryCount;

    public long getCartId() {
        return cartId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }
}
