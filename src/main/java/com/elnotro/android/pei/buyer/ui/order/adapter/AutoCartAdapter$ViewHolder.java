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

import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.wrapper.AutoCartStoreHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.MeasuredLinearLayoutManager;
import com.elnotro.android.pei.views.adapter.AdapterItem;

import java.util.Set;

/**
 * One store row; owns a goods adapter that shares the store adapter's selected-id set.
 */
public class AutoCartAdapter$ViewHolder extends AdapterItem {
    @Bind(value = {2131493421}) TextView btnAddStore;
    @Bind(value = {2131493420}) CheckBox cbSelect;
    @Bind(value = {2131493062}) ImageButton ibCall;
    @Bind(value = {2131493063}) ImageButton ibMsg;
    @Bind(value = {2131493043}) ImageView ivStore;
    @Bind(value = {2131493021}) View layoutStore;
    @Bind(value = {2131493422}) RecyclerView rvGoods;
    AutoCartGoodsAdapter goodsAdapter;
    AutoCartStore store;
    @Bind(value = {2131493044}) TextView tvStore;

    public AutoCartAdapter$ViewHolder(View itemView, Context context, Set<Long> checkedset) {
        super(itemView);
        // Binding must come first, as it assigns rvGoods, which is used below.
        ButterKnife.bind(this, itemView);
        this.goodsAdapter = new AutoCartGoodsAdapter(context, checkedset);
        this.rvGoods.setAdapter(this.goodsAdapter);
        MeasuredLinearLayoutManager llm = new MeasuredLinearLayoutManager(context);
        // 1 is vertical orientation.
        llm.setOrientation(1);
        this.rvGoods.setLayoutManager(llm);
    }

    @OnClick(value = {2131493062}) protected void call() {
        // Needs a bound store; the button is visible only when the store has a phone number.
        this.view.getContext().startActivity(PhoneIntents.dialIntent(this.store.getStorePhone()));
    }

    @OnClick(value = {2131493045, 2131493421}) protected void changeStore() {
        // Both the add-store button and the other change-store view end here.
        EventBus.getInstance().post(new AutoCartStoreHolder(this.store));
    }

    @OnClick(value = {2131493063}) protected void chatTo() {
        // Sends the store's user name to open a chat.
        EventBus.getInstance().post(new ChatEvent(this.store.getUserName()));
    }
}
