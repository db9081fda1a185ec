/*
 * Holds one store row of the cart list. The constructor binds its views, then builds a nested
 * goods list whose adapter shares the caller's set of selected goods ids. The click handlers read
 * the store field, which AutoCartAdapter.bindStore assigns on each bind, and turn it into a dial
 * intent or an event-bus post, so a row must be bound before its buttons are used.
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
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.wrapper.AutoCartStoreHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.MeasuredLinearLayoutManager;
import com.elnotro.android.pei.views.adapter.AdapterItem;

import java.util.Set;

public class AutoCartAdapter$ViewHolder extends AdapterItem {
    @Bind(value = {R.id.btn_add_store}) TextView btnAddStore;
    @Bind(value = {R.id.cb_select}) CheckBox cbSelect;
    @Bind(value = {R.id.ib_call}) ImageButton ibCall;
    @Bind(value = {R.id.ib_msg}) ImageButton ibMsg;
    @Bind(value = {R.id.iv_store}) ImageView ivStore;
    @Bind(value = {R.id.layout_store}) View layoutStore;
    @Bind(value = {R.id.rv_goods}) RecyclerView rvGoods;
    AutoCartGoodsAdapter goodsAdapter;
    /**
     * Set by AutoCartAdapter.bindStore as its last step; all three click handlers read it.
     */
    AutoCartStore store;
    @Bind(value = {R.id.tv_store}) TextView tvStore;

    public AutoCartAdapter$ViewHolder(View itemView, Context context, Set<Long> checkedset) {
        super(itemView);
        // ButterKnife.bind has to run first, because rvGoods stays null until it fills the fields.
        ButterKnife.bind(this, itemView);
        this.goodsAdapter = new AutoCartGoodsAdapter(context, checkedset);
        this.rvGoods.setAdapter(this.goodsAdapter);
        MeasuredLinearLayoutManager llm = new MeasuredLinearLayoutManager(context);
        llm.setOrientation(1);
        this.rvGoods.setLayoutManager(llm);
    }

    @OnClick(value = {R.id.ib_call}) protected void call() {
        // Starts the dial intent from the row view's context; bindStore hides ibCall for a store
        // that has an id but an empty phone.
        this.view.getContext().startActivity(PhoneIntents.dialIntent(this.store.getStorePhone()));
    }

    @OnClick(value = {R.id.tv_change_store, R.id.btn_add_store}) protected void changeStore() {
        // One handler serves both tv_change_store and btn_add_store, so subscribers get the same
        // AutoCartStoreHolder event whether or not the bound store has an id.
        EventBus.getInstance().post(new AutoCartStoreHolder(this.store));
    }

    @OnClick(value = {R.id.ib_msg}) protected void chatTo() {
        EventBus.getInstance().post(new ChatEvent(this.store.getUserName()));
    }
}
