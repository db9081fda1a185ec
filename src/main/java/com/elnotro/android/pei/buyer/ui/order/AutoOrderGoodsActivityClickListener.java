/*
 * Click listener that captures an OrderDetailActivity, an AutoOrder and an AutoGoods at creation
 * and, on click, hands all three plus the clicked view to a static OrderDetailActivity method.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.model.AutoOrder;

final class AutoOrderGoodsActivityClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;
    private final AutoOrder order;
    private final AutoGoods goods;

    private AutoOrderGoodsActivityClickListener(OrderDetailActivity activity, AutoOrder order, AutoGoods goods) {
        this.activity = activity;
        this.order = order;
        this.goods = goods;
    }

    public static View.OnClickListener create(OrderDetailActivity activity, AutoOrder order, AutoGoods goods) {
        return new AutoOrderGoodsActivityClickListener(activity, order, goods);
    }

    @Override
    public void onClick(View view) {
        // The activity is passed in explicitly because the target method is static;
        // AutoOrderGoodsClickListener, by contrast, posts an event and needs no activity.
        OrderDetailActivity.openAutoOrderDetail(activity, order, goods, view);

    }
}
