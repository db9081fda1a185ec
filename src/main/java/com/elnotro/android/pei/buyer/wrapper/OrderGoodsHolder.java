package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.OrderGoods;

/**
 * Wraps a single OrderGoods in its own type; the reference is set once and read through a getter.
 */
public class OrderGoodsHolder {

    private OrderGoods orderGoods;

    public OrderGoodsHolder(OrderGoods orderGoods) {
        this.orderGoods = orderGoods;
    }

    public OrderGoods getOrderGoods() {
        return orderGoods;
    }

}
