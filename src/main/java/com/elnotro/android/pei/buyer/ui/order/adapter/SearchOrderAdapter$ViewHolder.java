package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.wrapper.NetOrderConverter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.adapter.AdapterItem;

/**
 * Row holder. ButterKnife fills its fields in the constructor, and bindOrder sets order before any
 * click can read it.
 */
public class SearchOrderAdapter$ViewHolder extends AdapterItem
{

    @Bind(2131493441)
    View orderTitle;

    @Bind(2131493044)
    TextView tvStore;

    @Bind(2131493063)
    ImageButton ibMsg;

    @Bind(2131493062)
    ImageButton ibCall;

    @Bind(2131493430)
    TextView tvState;

    @Bind(2131493071)
    TextView tvOrderNo;

    @Bind(2131493056)
    TextView tvDate;

    @Bind(2131493432)
    TextView tvSummary;

    @Bind(2131493065)
    TextView tvCount;

    @Bind(2131493066)
    TextView tvPriceTitle;

    @Bind(2131493068)
    TextView tvYuan;

    @Bind(2131493069)
    TextView tvPenny;

    @Bind(2131493043)
    ImageView ivStore;

    @Bind(2131493442)
    ImageView icOrder;
    NetOrder order;

    public SearchOrderAdapter$ViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(ViewHolderClickListener.create(this));
    }

    final void onItemClick(View clickedView)
    {
        // A whole-row click posts the order with converter type 0, apart from the detail target's
        // type 1.
        EventBus.getInstance().post(new NetOrderConverter(this.order, 0));
    }

    @OnClick({2131493062})
    public void makePhoneCall()
    {
        // The call button is shown only when the store phone is non-empty, and an INVISIBLE button
        // takes no clicks.
        this.view.getContext().startActivity(PhoneIntents.dialIntent(this.order.getStorePhone()));
    }

    @OnClick({2131493063})
    public void sendMsg()
    {
        // The chat goes to the order's user name.
        EventBus.getInstance().post(new ChatEvent(this.order.getUserName()));
    }

    @OnClick({2131493431})
    public void viewOrderDetail()
    {
        EventBus.getInstance().post(new NetOrderConverter(this.order, 1));
    }
}
