package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.model.OrderGoods;

/**
 * Holds an Order and an OrderGoods set in the constructor; the class declares no accessors for
 * either.
 */
public class OrderGoodsPair {

    private Order order;
    private OrderGoods orderGoods;

    public OrderGoodsPair(Order order, OrderGoods orderGoods) {
        this.order = order;
        this.orderGoods = orderGoods;
    }
}
