/*
 * Reports a click on an order goods row through the static
 * OrderAdapter$GoodsAdapter.postGoodsSelected, passing the OrderGoods bound at creation and the
 * clicked view.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import com.elnotro.android.pei.buyer.model.OrderGoods;

final class OrderGoodsClickListener implements View.OnClickListener {

    private final OrderGoods goods;

    private OrderGoodsClickListener(OrderGoods goods) {
        this.goods = goods;
    }

    public static View.OnClickListener create(OrderGoods goods) {
        return new OrderGoodsClickListener(goods);
    }

    @Override
    public void onClick(View v) {
        OrderAdapter$GoodsAdapter.postGoodsSelected(goods, v);
    }
}
