/*
 * Click listener for one AutoGoods item: on click it asks the OrderDetailActivity given to create
 * to open the photo viewer for that goods, passing the clicked view along as well.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import com.elnotro.android.pei.buyer.model.AutoGoods;

final class AutoGoodsClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;
    private final AutoGoods goods;

    private AutoGoodsClickListener(OrderDetailActivity activity, AutoGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    public static View.OnClickListener create(OrderDetailActivity activity, AutoGoods goods) {
        return new AutoGoodsClickListener(activity, goods);
    }

    @Override
    public void onClick(View view) {
        activity.openPhotoViewer(goods, view);
    }
}
