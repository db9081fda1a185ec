/*
 * Holds one goods row of a store. The constructor fills the view fields, and
 * AutoCartGoodsAdapter.bindCart sets cart and store on each bind. The two click handlers use those
 * fields: one posts the store and cart as an AutoCartPair, the other opens AutoCreationActivity at
 * that goods item.
 */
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

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.wrapper.AutoCartPair;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.NumberView;

public class AutoCartGoodsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(value = {R.id.cb_select}) CheckBox cbSelect;
    @Bind(value = {R.id.number_view}) NumberView numberView;
    AutoCart cart;
    AutoCartStore store;
    @Bind(value = {R.id.tv_goods}) TextView tvGoods;
    @Bind(value = {R.id.tv_spec}) TextView tvSpec;
    @Bind(value = {R.id.tv_type}) TextView tvType;

    public AutoCartGoodsAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(value = {R.id.btn_delete}) protected void deleteCart() {
        EventBus.getInstance().post(new AutoCartPair(this.store, this.cart));
    }

    @OnClick(value = {R.id.layout_goods}) protected void editDetail() {
        Context context = this.itemView.getContext();
        Intent intent = new Intent(context, AutoCreationActivity.class);
        // indexOf finds the cart by equals in the store's goods list and gives -1 if it is absent;
        // the whole store goes in as the second extra, which compiles only because AutoCartStore
        // is Serializable or Parcelable.
        intent.putExtra("extra_position", this.store.getGoods().indexOf(this.cart));
        intent.putExtra("extra_auto_store", this.store);
        context.startActivity(intent);
    }
}
