/*
 * Binds NetOrder search results into order rows for a SectionAdapter. getDataCount and bindData
 * read the list given to setOrders, and createDataHolder inflates each row. bindData fills in the
 * logo, status, goods summary and price, then stores the order on the holder for its click
 * handlers. The setters only store values, so changes show up when rows are next bound.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.util.DateFormatter;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;

public class SearchOrderAdapter extends SectionAdapter<SearchOrderAdapter$ViewHolder> {

    private List<NetOrder> orders;
    private boolean showOrderTitle;
    /**
     * Adapter-wide order kind: 2 gives every row the auto-order icon, and any other value gives
     * the normal icon.
     */
    private int orderType;

    public SearchOrderAdapter(Context context) {
        super(context);
    }

    @Override public int getDataCount() {
        int count = 0;
        if (orders != null) count = orders.size();
        return count;
    }

    @Override public SearchOrderAdapter$ViewHolder createDataHolder(ViewGroup container) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_order, container, false);
        return new SearchOrderAdapter$ViewHolder(itemView);
    }

    @Override public void bindData(SearchOrderAdapter$ViewHolder holder, int position) {
        NetOrder order = orders.get(position);

        // Both branches set the image, so a rebound holder does not keep an earlier order's logo.
        if(!TextUtils.isEmpty(order.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(order.getStoreLogo(), holder.ivStore);
        } else {
            holder.ivStore.setImageResource(R.drawable.order_store_logo);
        }

        holder.orderTitle.setVisibility(showOrderTitle ? View.VISIBLE : View.GONE);
        holder.tvStore.setText(order.getStoreName());

        // This local orderType shadows the field, which is why this.orderType is used further
        // down. The price views are made visible first because status 5 hides them, and a rebound
        // row would otherwise keep them hidden. Statuses outside 1 to 7 leave the status text
        // empty.
        String orderType = "";
        holder.tvPriceTitle.setVisibility(View.VISIBLE);
        holder.tvYuan.setVisibility(View.VISIBLE);
        holder.tvPenny.setVisibility(View.VISIBLE);
        switch(order.getOrderStatus()) {
            case 1:
                orderType = context.getString(R.string.order_state_unpaid);
                break;

            case 2:
                orderType = context.getString(R.string.order_state_paied);
                break;

            case 3:
                orderType = context.getString(R.string.order_state_unreceive);
                break;

            case 4:
                orderType = context.getString(R.string.order_state_complete);
                break;

            case 5:
                orderType = context.getString(R.string.order_state_uncheck);
                holder.tvPriceTitle.setVisibility(View.GONE);
                holder.tvYuan.setVisibility(View.GONE);
                holder.tvPenny.setVisibility(View.GONE);
                break;

            case 6:
                orderType = context.getString(R.string.order_state_back);
                break;

            case 7:
                orderType = context.getString(R.string.order_state_cancel);
                break;
        }

        holder.tvState.setText(orderType);

        // INVISIBLE keeps the button's space in the row layout when the store has no phone.
        holder.ibCall.setVisibility(TextUtils.isEmpty(order.getStorePhone()) ? View.INVISIBLE : View.VISIBLE);

        holder.tvOrderNo.setText(order.getOrderNo());
        holder.tvDate.setText(DateFormatter.format(order.getOrderDate()));

        holder.tvCount.setText(String.valueOf(order.getTotalCount()));
        // The summary lists at most the first two goods names, separated by a newline, with "..."
        // after the second name when there are more. For goods A, B and C it reads A, a newline,
        // then B...; for A alone it is just A; for no goods it is an empty string.
        StringBuilder summary = new StringBuilder();
        int size = 0;
        if(order.getGoods() == null) {
            size = 0;
        } else {
            size = order.getGoods().size();
        }
        size = size > 2 ? 2 : size;
        for (int i = 0; i < size; i ++) {
            summary.append(order.getGoods().get(i).get("goodsName").toString());
            if(i == size - 1) {
                if(order.getGoods().size() > 2) {
                    summary.append("...");
                }
            } else {
                summary.append("\n");
            }
        }

        holder.tvSummary.setText(summary.toString());

        // The price is split using whole cents rounded from the float total. For example, 12.34
        // gives 1234, so 12 yuan and 34 penny. A total of 0.999 gives 99.9, which rounds to 100,
        // so 1 yuan and 0 penny.
        int mod = Math.round(order.getTotalCost() * 100.0F);
        int yuan = mod / 100;
        int penny = mod - yuan * 100;
        holder.tvYuan.setText(context.getString(R.string.format_yuan, yuan));
        holder.tvPenny.setText(context.getString(R.string.format_penny, penny));

        holder.icOrder.setImageResource(this.orderType == 2 ? R.drawable.ic_order_auto : R.drawable.ic_order_normal);

        // Set last, so the holder's click handlers act on the order just displayed.
        holder.order = order;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrders(List<NetOrder> orders) {
        this.orders = orders;
    }

    public void setShowOrderTitle(boolean showOrderTitle) {
        this.showOrderTitle = showOrderTitle;
    }
}
