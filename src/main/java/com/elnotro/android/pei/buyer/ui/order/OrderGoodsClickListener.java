/*
 * Click listener that holds an Order and an OrderGoods and, on click, passes both with the clicked
 * view to the static OrderDetailActivity.postOrderGoodsEvent; it holds no activity reference.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.model.OrderGoods;

final class OrderGoodsClickListener implements View.OnClickListener {

    private final Order order;
    private final OrderGoods goods;

    private OrderGoodsClickListener(Order order, OrderGoods goods) {
        this.order = order;
        this.goods = goods;
    }

    public static View.OnClickListener create(Order order, OrderGoods goods) {
        return new OrderGoodsClickListener(order, goods);
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.postOrderGoodsEvent(order, goods, view);
    }
}
