/*
 * Shows a list of orders through SectionAdapter. createDataHolder inflates an order row and builds
 * its OrderAdapter$ViewHolder, and bindData casts that holder back and fills it from the order at
 * the given position. Filling sets the store, the status text and buttons, the order number, date,
 * count and total, and hands the goods to the nested adapter. It then stores the order on the
 * holder for its click handlers. setOrders replaces the list and calls notifyDataSetChanged.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.util.DateFormatter;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.adapter.AdapterItem;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;

public class OrderAdapter extends SectionAdapter {

    private List<Order> orders;

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataCount() {
        return orders == null ? 0 : orders.size();
    }

    public OrderAdapter$ViewHolder createViewHolder(ViewGroup parent) {
        return new OrderAdapter$ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_buyer_order_list_item_layout, parent, false), context
        );
    }

    public void bindViewHolder(OrderAdapter$ViewHolder holder, int position) {
        Order order = orders.get(position);
        // With no logo URL the row falls back to the launcher icon, which also replaces a logo
        // left over from a recycled row.
        if (!TextUtils.isEmpty(order.getStoreLogo())) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(order.getStoreLogo(), holder.ivStore);
        } else {
            holder.ivStore.setImageResource(R.drawable.ic_launcher);
        }
        holder.tvStore.setText(order.getStoreName());

        int statusText = 0;
        // These resets run before the switch, so a recycled row never keeps a selected action
        // button or a visible cancel button from an earlier order. Status 1 shows the cancel
        // button again, and statuses 1 and 3 reselect the action button.
        holder.btnAction.setVisibility(View.VISIBLE);
        holder.btnAction.setSelected(false);
        holder.btnCancel.setVisibility(View.GONE);
        // A status other than 1, 2, 3, 4, 6 or 7 leaves statusText at 0, which produces an empty
        // status line below.
        switch (order.getOrderStatus()) {
            case 1:
                statusText = R.string.tip_order_waiting_pay;
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(R.string.action_pay));

                holder.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusText = R.string.tip_order_paid;
                holder.btnAction.setText(context.getString(R.string.action_cancel));
                break;
            case 3:
                statusText = R.string.tip_order_shipping;
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(R.string.action_receive));
                break;
            case 4:
                statusText = R.string.tip_order_shipped;
                // Only returnable == 1 shows the return button; otherwise the order can be deleted.
                if (1 == order.getReturnable()) {
                    holder.btnAction.setText(context.getString(R.string.action_return));
                } else {
                    holder.btnAction.setText(context.getString(R.string.action_delete));
                }
                break;
            case 6:
                statusText = R.string.tip_order_cancel;
                holder.btnAction.setText(context.getString(R.string.action_delete));
                break;
            case 7:
                statusText = R.string.tip_order_system_cancel;
                holder.btnAction.setText(context.getString(R.string.action_delete));
                break;
        }
        holder.tvState.setText(statusText > 0 ? context.getString(statusText) : "");

        holder.tvOrderNo.setText(order.getOrderNo());

        // INVISIBLE rather than GONE keeps the call button's space, so the row layout does not
        // shift when a store has no phone.
        holder.ibCall.setVisibility(TextUtils.isEmpty(order.getStorePhone()) ? View.INVISIBLE : View.VISIBLE);

        holder.tvDate.setText(DateFormatter.format(order.getOrderDate()));

        holder.tvCount.setText(String.valueOf(order.getTotalCount()));
        // The cast holds because the holder's constructor installs an OrderAdapter$GoodsAdapter on
        // this list.
        OrderAdapter$GoodsAdapter adapter = (OrderAdapter$GoodsAdapter) holder.goodsLayout.getAdapter();
        adapter.setGoods(order.getGoods());

        // The total is rounded to cents and then split. For example, 25.99 gives 2599, so the yuan
        // view shows 25 and the penny view shows 2599 - 2500 = 99.
        int price = Math.round(order.getTotalCost() * 100);
        holder.tvYuan.setText(context.getString(R.string.value_yuan, price / 100));
        holder.tvPenny.setText(context.getString(R.string.value_penny, price - 100 * (price / 100)));

        // Stored near the end of the bind, so the click handlers post events for the order now
        // displayed.
        holder.order = order;

        // Called after setGoods, so it works on the list that now holds this order's goods.
        ViewUtils.fitListViewHeight(holder.goodsLayout);
    }

    @Override
    public void bindData(AdapterItem viewHolder, int position) {
        bindViewHolder((OrderAdapter$ViewHolder) viewHolder, position);
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public AdapterItem createDataHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }
}
