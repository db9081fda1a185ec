/*
 * Holds the image, name, price and count views of one goods row. The constructor keeps the owning
 * adapter and has ButterKnife fill the annotated fields from the inflated row view.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.LoadingImageView;

class OrderAdapter$GoodsAdapter$ViewHolder {
  @Bind(R.id.iv_goods) LoadingImageView ivGoods;
  @Bind(R.id.tv_goods) TextView tvGoods;
  @Bind(R.id.tv_price) TextView tvPrice;
  @Bind(R.id.tv_count) TextView tvCount;

  final OrderAdapter$GoodsAdapter adapter;

  public OrderAdapter$GoodsAdapter$ViewHolder(OrderAdapter$GoodsAdapter adapter, View itemView) {
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }

}
