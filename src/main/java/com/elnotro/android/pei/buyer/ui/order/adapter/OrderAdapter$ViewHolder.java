/*
 * Holds the views of one order row and turns its clicks into event-bus posts. The constructor
 * binds the annotated fields, then gives the nested goods list its own OrderAdapter$GoodsAdapter,
 * which OrderAdapter.bindViewHolder later casts and refills. Each click handler builds its event
 * from the order field, so bindViewHolder must set that field before any click is handled.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.wrapper.OrderStatus;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.adapter.AdapterItem;

public class OrderAdapter$ViewHolder extends AdapterItem {

  @Bind(R.id.iv_store)
  ImageView ivStore;

  @Bind(R.id.tv_store)
  TextView tvStore;

  @Bind(R.id.ib_msg)
  ImageButton ibMsg;

  @Bind(R.id.ib_call)
  ImageButton ibCall;

  @Bind(R.id.tv_order_status)
  TextView tvState;

  @Bind(R.id.tv_order_no)
  TextView tvOrderNo;

  @Bind(R.id.tv_order_date)
  TextView tvDate;

  @Bind(R.id.lv_goods)
  ListView goodsLayout;

  @Bind(R.id.tv_count)
  TextView tvCount;

  @Bind(R.id.tv_yuan)
  TextView tvYuan;

  @Bind(R.id.tv_penny)
  TextView tvPenny;

  @Bind(R.id.btn_action)
  Button btnAction;

  @Bind(R.id.btn_cancel)
  Button btnCancel;

  /**
   * Set at the end of OrderAdapter.bindViewHolder and read by every click handler below. It is
   * null until the row's first bind.
   */
  Order order;

  public OrderAdapter$ViewHolder(View itemView, Context context) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    goodsLayout.setAdapter(new OrderAdapter$GoodsAdapter(context));
  }

  @OnClick(R.id.btn_cancel)
  public void cancelOrder() {
    EventBus.getInstance().post(new OrderStatus(order, 3));
  }

  @OnClick(R.id.ib_call)
  public void makePhoneCall() {
    EventBus.getInstance().post(new OrderStatus(order, 4));
  }

  @OnClick(R.id.ib_msg)
  public void sendMsg() {
    // The chat event carries the order's user name and the whole order, serialized to a JSON
    // string by Gson.
    EventBus.getInstance().post(new ChatEvent(order.getUserName(), new Gson().toJson(order)));
  }

  @OnClick(R.id.btn_action)
  public void sendOrderEvent() {
    // Unlike the other handlers, this one posts an OrderStatus built without a code argument.
    EventBus.getInstance().post(new OrderStatus(order));
  }

  @OnClick(R.id.layout_goods)
  public void viewDetail() {
    EventBus.getInstance().post(new OrderStatus(order, 0));
  }

}
