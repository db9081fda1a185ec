package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.wrapper.AutoCartPair;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.NumberView;

/**
 * One goods row; cart and store are set on each bind and used by both tap handlers.
 */
public class AutoCartGoodsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(value = {2131493420}) CheckBox cbSelect;
    @Bind(value = {2131493302}) NumberView numberView;
    AutoCart cart;
    AutoCartStore store;
    @Bind(value = {2131493425}) TextView tvGoods;
    @Bind(value = {2131493426}) TextView tvSpec;
    @Bind(value = {2131493020}) TextView tvType;

    public AutoCartGoodsAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(value = {2131493041}) protected void deleteCart() {
        // Posts the store together with the cart, so the handler knows which list the cart belongs
        // to.
        EventBus.getInstance().post(new AutoCartPair(this.store, this.cart));
    }

    @OnClick(value = {2131493424}) protected void editDetail() {
        Context context = this.itemView.getContext();
        Intent intent = new Intent(context, AutoCreationActivity.class);
        // The position is the cart's index in the store's list, or -1 if it is no longer there.
        intent.putExtra("extra_position", this.store.getGoods().indexOf(this.cart));
        // This putExtra call compiles only if AutoCartStore is Serializable or Parcelable.
        intent.putExtra("extra_auto_store", this.store);
        context.startActivity(intent);
    }
}
