package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.wrapper.CartStorePair;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.NumberView;

/**
 * Holds the cart and store of the last bind. Clicks act on whichever item is bound at that moment.
 */
public class CartGoodsAdapter$ViewHolder
  extends RecyclerView.ViewHolder
{
  @Bind({2131493420})
  CheckBox cbSelect;
  Cart cart;
  @Bind({2131493427})
  LoadingImageView ivGoods;
  CartStore store;
  @Bind({2131493302})
  NumberView numberView;
  @Bind({2131493101})
  TextView tvPrice;
  @Bind({2131493425})
  TextView tvGoods;
  
  public CartGoodsAdapter$ViewHolder(View view)
  {
    super(view);
    ButterKnife.bind(this, view);
  }
  
  /**
   * Posts the store together with the cart, so the handler knows which store's list to remove it
   * from.
   */
  @OnClick({2131493041})
  protected void deleteCart()
  {
    EventBus.getInstance().post(new CartStorePair(store, cart));
  }
  
  @OnClick({2131493424})
  protected void viewDetail()
  {
    // The goods id travels under "extra_goods_id". Renaming the key changes what the detail screen
    // receives.
    Intent intent = new Intent(itemView.getContext(), GoodsDetailActivity.class);
    intent.putExtra("extra_goods_id", cart.getGoodsId());
    itemView.getContext().startActivity(intent);
  }
}
