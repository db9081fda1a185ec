/*
 * Feeds the goods of one order into a list. setGoods swaps the backing list, getCount reports its
 * size, and getView inflates or reuses a row, fills its holder from the OrderGoods at that
 * position and attaches a click listener. The holder is kept as the row view's tag, so a recycled
 * row skips both inflation and the view lookups.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.OrderGoods;
import com.elnotro.android.pei.buyer.wrapper.OrderGoodsHolder;
import com.elnotro.android.pei.event.EventBus;

import java.util.List;

public class OrderAdapter$GoodsAdapter extends BaseAdapter {

  private Context context;

  private List<OrderGoods> goods;

  public OrderAdapter$GoodsAdapter(Context context) {
    this.context = context;
  }

  // Click handler body for a goods row: posts the selected goods on the event bus.
  static void postGoodsSelected(OrderGoods goods, View view) {
    EventBus.getInstance().post(new OrderGoodsHolder(goods));
  }

  public OrderGoods getGoods(int position) {
    return goods.get(position);
  }

  public void setGoods(List<OrderGoods> goods) {
    this.goods = goods;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so no row is requested before setGoods supplies data.
    return goods == null ? 0 : goods.size();
  }

  @Override
  public Object getItem(int position) {
    return getGoods(position);
  }

  @Override
  public long getItemId(int position) {
    return getGoods(position).getGoodsId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    OrderAdapter$GoodsAdapter$ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context)
          .inflate(R.layout.layout_buyer_order_item_layout, parent, false);
      holder = new OrderAdapter$GoodsAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (OrderAdapter$GoodsAdapter$ViewHolder) convertView.getTag();
    }

    OrderGoods goods = getGoods(position);
    holder.ivGoods.setImageUrl(goods.getGoodsPhoto());
    holder.tvGoods.setText(goods.getGoodsName());
    // The price is rounded to whole cents before it is split. For example, 12.5 becomes 1250,
    // which gives 12 in the yuan string and 1250 - 1200 = 50 in the penny string.
    int price = Math.round(goods.getPrice() * 100);
    holder.tvPrice.setText(context.getString(R.string.value_yuan, price / 100) +
        context.getString(R.string.value_penny, price - 100 * (price / 100)));
    holder.tvCount.setText(context.getString(R.string.tip_order_goods_count, goods.getGoodsCount()));

    // The listener is replaced on every bind, so a recycled row reacts for the goods it now shows
    // rather than for an earlier item.
    convertView.setOnClickListener(OrderGoodsClickListener.create(goods));

    return convertView;
  }

}
