/*
 * Represents one goods row in a store's nested list, holding its bound views plus the Cart and
 * CartStore that CartGoodsAdapter.bindViewHolder sets. Delete posts a CartStorePair on the event
 * bus and leaves the actual removal to whatever listens for it. Tapping the goods area starts
 * GoodsDetailActivity with the goods id. Both handlers read store or cart, so the row must have
 * been bound first.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.wrapper.CartStorePair;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.NumberView;

public class CartGoodsAdapter$ViewHolder
  extends RecyclerView.ViewHolder
{
  @Bind({R.id.cb_select})
  CheckBox cbSelect;
  Cart cart;
  @Bind({R.id.iv_goods})
  LoadingImageView ivGoods;
  CartStore store;
  @Bind({R.id.number_view})
  NumberView numberView;
  @Bind({R.id.tv_price})
  TextView tvPrice;
  @Bind({R.id.tv_goods})
  TextView tvGoods;
  
  public CartGoodsAdapter$ViewHolder(View view)
  {
    super(view);
    ButterKnife.bind(this, view);
  }
  
  @OnClick({R.id.btn_delete})
  protected void deleteCart()
  {
    EventBus.getInstance().post(new CartStorePair(store, cart));
  }
  
  @OnClick({R.id.layout_goods})
  protected void viewDetail()
  {
    Intent intent = new Intent(itemView.getContext(), GoodsDetailActivity.class);
    // The goods id travels as an intent extra under this literal key.
    intent.putExtra("extra_goods_id", cart.getGoodsId());
    itemView.getContext().startActivity(intent);
  }
}
