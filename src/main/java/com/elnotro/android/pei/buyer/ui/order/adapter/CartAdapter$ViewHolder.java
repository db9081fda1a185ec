/*
 * Represents one store section of the cart list: it holds the store header views, a nested goods
 * list and the CartStore last bound to it. The constructor binds the views, then gives the nested
 * list its own CartGoodsAdapter and a MeasuredLinearLayoutManager. The call and message handlers
 * read store, so CartAdapter.bindViewHolder must set it before they can act on the right store.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.MeasuredLinearLayoutManager;
import com.elnotro.android.pei.views.adapter.AdapterItem;

import java.util.Set;

public class CartAdapter$ViewHolder
  extends AdapterItem
{
  CartStore store;
  @Bind({R.id.cb_select})
  CheckBox cbSelect;
  @Bind({R.id.ib_call})
  ImageButton ibCall;
  @Bind({R.id.ib_msg})
  ImageButton ibMsg;
  @Bind({R.id.iv_store})
  ImageView ivStore;
  @Bind({R.id.rv_cart_goods})
  RecyclerView rvGoods;
  @Bind({R.id.tv_store})
  TextView tvStore;
  
  public CartAdapter$ViewHolder(View view, Context context, Set<Long> selectedIds)
  {
    super(view);
    ButterKnife.bind(this, view);
    MeasuredLinearLayoutManager layoutManager = new MeasuredLinearLayoutManager(context);
    // Orientation 1 is passed before the manager is attached to the list.
    layoutManager.setOrientation(1);
    // The selected-id set is passed by reference down to CartGoodsAdapter, so goods checkbox
    // toggles change the same set that CartAdapter counts.
    rvGoods.setAdapter(new CartGoodsAdapter(context, selectedIds));
    rvGoods.setLayoutManager(layoutManager);
  }
  
  @OnClick({R.id.ib_call})
  protected void call()
  {
    view.getContext().startActivity(PhoneIntents.dialIntent(store.getStorePhone()));
  }
  
  @OnClick({R.id.ib_msg})
  protected void chatTo()
  {
    EventBus.getInstance().post(new ChatEvent(store.getUserName()));
  }
}
