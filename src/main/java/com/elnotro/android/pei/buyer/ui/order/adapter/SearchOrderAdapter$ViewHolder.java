/*
 * Holds the views of one order row in the search results and turns clicks on them into EventBus
 * posts or a dial intent. SearchOrderAdapter.bindData sets the order field, and every handler here
 * reads it, so the handlers work only after the row has been bound.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.wrapper.NetOrderConverter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.adapter.AdapterItem;

public class SearchOrderAdapter$ViewHolder extends AdapterItem
{

    @Bind(R.id.order_title)
    View orderTitle;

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

    @Bind(R.id.iv_store)
    ImageView ivStore;

    @Bind(R.id.ic_order)
    ImageView icOrder;
    NetOrder order;

    public SearchOrderAdapter$ViewHolder(View itemView)
    {
        super(itemView);
        // Fills the annotated fields through SearchOrderAdapter$ViewHolder$$ViewBinder, so it must
        // run before anything reads them.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(ViewHolderClickListener.create(this));
    }

    final void onItemClick(View clickedView)
    {
        // A whole-row click posts a NetOrderConverter with 0, while viewOrderDetail posts the same
        // order with 1, so subscribers can tell the two apart.
        EventBus.getInstance().post(new NetOrderConverter(this.order, 0));
    }

    @OnClick({R.id.ib_call})
    public void makePhoneCall()
    {
        // bindData makes this button invisible when the store phone is empty, and an invisible
        // view takes no clicks, so this runs only when a phone number is shown.
        this.view.getContext().startActivity(PhoneIntents.dialIntent(this.order.getStorePhone()));
    }

    @OnClick({R.id.ib_msg})
    public void sendMsg()
    {
        EventBus.getInstance().post(new ChatEvent(this.order.getUserName()));
    }

    @OnClick({R.id.layout_order})
    public void viewOrderDetail()
    {
        EventBus.getInstance().post(new NetOrderConverter(this.order, 1));
    }
}
