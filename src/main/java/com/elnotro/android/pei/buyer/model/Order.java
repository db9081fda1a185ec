package com.elnotro.android.pei.buyer.model;

import java.util.List;

/**
 * A normal order: goods bought from the shop's catalogue.
 */
public class Order extends BaseOrder {

    private static final long serialVersionUID = 1L;

    private List<OrderGoods> goods;

    public List<OrderGoods> getGoods() {
        return goods;
    }
}
