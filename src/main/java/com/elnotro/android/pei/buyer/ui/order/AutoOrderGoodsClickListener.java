/*
 * Click listener that holds an AutoOrder and an AutoGoods and, on click, passes both with the
 * clicked view to the static OrderDetailActivity.postAutoOrderGoodsEvent; it keeps no activity
 * reference.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.model.AutoOrder;

final class AutoOrderGoodsClickListener implements View.OnClickListener {

    private final AutoOrder order;
    private final AutoGoods goods;

    private AutoOrderGoodsClickListener(AutoOrder order, AutoGoods goods) {
        this.order = order;
        this.goods = goods;
    }

    public static View.OnClickListener create(AutoOrder order, AutoGoods goods) {
        return new AutoOrderGoodsClickListener(order, goods);
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.postAutoOrderGoodsEvent(order, goods, view);
    }
}
