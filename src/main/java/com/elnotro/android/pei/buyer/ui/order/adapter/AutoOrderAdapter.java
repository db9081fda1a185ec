/*
 * Shows orders as section rows. setOrders stores the list and refreshes, and getDataCount sizes
 * it. createDataHolder inflates a row whose views the ViewHolder binds, and bindData fills that
 * row from the order at the index. bindItem resets the reused row's buttons and price views, picks
 * labels by order status, then keeps the order on the holder. The holder's click handlers post
 * events carrying that stored order on the shared EventBus, so a row must be bound before its
 * buttons are tapped.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.wrapper.AutoOrderStatus;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.DateFormatter;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.adapter.AdapterItem;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;

public class AutoOrderAdapter extends SectionAdapter {
    /**
     * Null until setOrders is called, and getDataCount counts that as zero rows.
     */
    private List<AutoOrder> orders;

    public AutoOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public ViewHolder createDataHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void bindData(AdapterItem dataHolder, int index) {
        bindItem((ViewHolder) dataHolder, index);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auto_order, parent, false));
    }

    /**
     * position must be below getDataCount, since orders is read without a bounds or null check.
     */
    public void bindItem(ViewHolder holder, int position) {
        final AutoOrder order = orders.get(position);
        if (!TextUtils.isEmpty(order.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(order.getStoreLogo(), holder.ivStore);
        } else {
            holder.ivStore.setImageResource(R.drawable.order_store_logo);
        }
        holder.tvStore.setText(order.getStoreName());

        // These defaults reset every reused row, because each case below changes only what it
        // needs. Without them, a row first shown as unpaid would keep its cancel button when
        // rebound to a paid order.
        String desc = "";
        holder.btnAction.setVisibility(View.VISIBLE);
        holder.btnAction.setSelected(false);
        holder.btnCancel.setVisibility(View.GONE);
        holder.tvPriceTitle.setVisibility(View.VISIBLE);
        holder.tvYuan.setVisibility(View.VISIBLE);
        holder.tvPenny.setVisibility(View.VISIBLE);

        // A status outside 1 to 7 keeps the defaults and an empty state text, and the action
        // button keeps whatever text it had.
        switch (order.getOrderStatus()) {
            case 1:
                desc = context.getString(R.string.order_state_unpaid);
                // Only statuses 1 and 3 mark the action button selected; every other row stays
                // unselected from the reset above.
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(R.string.order_action_pay));
                holder.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                desc = context.getString(R.string.order_state_paied);
                holder.btnAction.setText(context.getString(R.string.order_action_remind));
                break;
            case 3:
                desc = context.getString(R.string.order_state_unreceive);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(R.string.order_action_receive));
                break;
            case 4:
                desc = context.getString(R.string.order_state_complete);
                // Only a returnable value of exactly 1 offers the return; otherwise the order can be
                // deleted.
                if (order.getReturnable() == 1) {
                    holder.btnAction.setText(context.getString(R.string.return_after_sale));
                } else {
                    holder.btnAction.setText(context.getString(R.string.action_delete));
                }
                break;
            // Status 5 is the only case that hides the price title and both amount views, and it
            // also shows the cancel button.
            case 5:
                desc = context.getString(R.string.order_state_uncheck);
                holder.btnAction.setText(context.getString(R.string.order_action_alert_check));
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.tvPriceTitle.setVisibility(View.GONE);
                holder.tvYuan.setVisibility(View.GONE);
                holder.tvPenny.setVisibility(View.GONE);
                break;
            case 6:
                desc = context.getString(R.string.order_state_back);
                holder.btnAction.setText(context.getString(R.string.action_delete));
                break;
            case 7:
                desc = context.getString(R.string.order_state_cancel);
                holder.btnAction.setText(context.getString(R.string.action_delete));
                break;
        }
        holder.tvState.setText(desc);
        // INVISIBLE rather than GONE keeps the call button's space, so the row layout does not
        // shift when a store has no phone.
        holder.ibCall.setVisibility(TextUtils.isEmpty(order.getStorePhone()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvOrderNo.setText(order.getOrderNo());
        holder.tvDate.setText(DateFormatter.format(order.getOrderDate()));
        holder.tvCount.setText(String.valueOf(order.getTotalCount()));
        // Summary lists at most two goods names, with "..." when there are more
        StringBuilder summary = new StringBuilder();
        // With goods A, B and C the summary is "A\nB..."; with only A it is "A"; with null or
        // empty goods it is empty.
        int maxCount = order.getGoods() == null ? 0 : order.getGoods().size();
        if (maxCount > 2) {
            maxCount = 2;
        }
        for (int i = 0; i < maxCount; i++) {
            summary.append(order.getGoods().get(i).getGoodsName());
            if (i == maxCount - 1) {
                if (order.getGoods().size() > 2) {
                    summary.append("...");
                }
            } else {
                summary.append("\n");
            }
        }
        holder.tvSummary.setText(summary.toString());
        // Split the cost in cents into its integer and fractional parts
        int totalCost = Math.round(order.getTotalCost() * 100);
        int yuan = totalCost / 100;
        holder.tvYuan.setText(context.getString(R.string.format_yuan, yuan));
        holder.tvPenny.setText(context.getString(R.string.format_penny, totalCost - yuan * 100));
        // Set last, this is the order every click handler in ViewHolder reads.
        holder.order = order;
    }

    /**
     * The list is kept as given, so later changes to it show only after another notify.
     */
    public void setOrders(List<AutoOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, bound by ButterKnife, plus the order shown in the row. Each tap turns
     * into an event posted with that order.
     */
    static public class ViewHolder extends AdapterItem {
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
        @Bind(R.id.tv_summary)
        TextView tvSummary;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_price_title)
        TextView tvPriceTitle;
        @Bind(R.id.tv_yuan)
        TextView tvYuan;
        @Bind(R.id.tv_penny)
        TextView tvPenny;
        @Bind(R.id.btn_action)
        Button btnAction;
        @Bind(R.id.btn_cancel)
        Button btnCancel;

        /**
         * Null until bindItem runs for this holder. The handlers dereference it, so a tap before
         * binding fails.
         */
        AutoOrder order;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ib_msg)
        public void sendMsg() {
            // The chat event carries the order's user name and the whole order serialized to JSON
            // by Gson.
            ChatEvent event = new ChatEvent(order.getUserName(), new Gson().toJson(order));
            EventBus.getInstance().post(event);
        }

        @OnClick(R.id.ib_call)
        public void makePhoneCall() {
            // The call, cancel and detail handlers post AutoOrderStatus with codes 5, 3 and 0
            // respectively, and the event carries that code along with the order.
            EventBus.getInstance().post(new AutoOrderStatus(order, 5));
        }

        @OnClick(R.id.btn_cancel)
        public void cancelOrder() {
            EventBus.getInstance().post(new AutoOrderStatus(order, 3));
        }

        @OnClick(R.id.btn_action)
        public void sendOrderEvent() {
            // Unlike the other handlers, this one uses the constructor without a code, even though
            // the button's label changes with the order status.
            EventBus.getInstance().post(new AutoOrderStatus(order));
        }

        @OnClick(R.id.layout_order)
        public void viewOrderDetail() {
            EventBus.getInstance().post(new AutoOrderStatus(order, 0));
        }
    }
}
