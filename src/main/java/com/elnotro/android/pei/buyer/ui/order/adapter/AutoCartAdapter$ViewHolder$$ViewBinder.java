/*
 * Wires the store-row views of a cart holder. bind looks up each required view in source by its
 * id, casts it to the holder field's widget type and stores it. It also attaches listeners $1 to
 * $4, which call changeStore, call and chatTo on the same holder. ButterKnife puts the description
 * strings in the exception it raises when a view is missing or has the wrong type. unbind clears
 * the eight view fields.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AutoCartAdapter$ViewHolder$$ViewBinder<T extends AutoCartAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        // The same view fills btnAddStore and gets listener $1, so a tap on it reaches
        // changeStore.
        View btnAddStoreView = ((View) finder.findRequiredView(source, 2131493421, "field 'btnAddStore' and method 'changeStore'"));
        holder.btnAddStore = ((TextView) finder.castView(btnAddStoreView, 2131493421, "field 'btnAddStore'"));
        btnAddStoreView.setOnClickListener(new AutoCartAdapter$ViewHolder$$ViewBinder$1(this, holder));
        // layoutStore is typed as a plain View, so the found view is stored without a castView
        // step.
        holder.layoutStore = ((View) finder.findRequiredView(source, 2131493021, "field 'layoutStore'"));
        View ivStoreView = ((View) finder.findRequiredView(source, 2131493043, "field 'ivStore'"));
        holder.ivStore = ((ImageView) finder.castView(ivStoreView, 2131493043, "field 'ivStore'"));
        View tvStoreView = ((View) finder.findRequiredView(source, 2131493044, "field 'tvStore'"));
        holder.tvStore = ((TextView) finder.castView(tvStoreView, 2131493044, "field 'tvStore'"));
        View rvGoodsView = ((View) finder.findRequiredView(source, 2131493422, "field 'rvGoods'"));
        holder.rvGoods = ((RecyclerView) finder.castView(rvGoodsView, 2131493422, "field 'rvGoods'"));
        View ibCallView = ((View) finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'call'"));
        holder.ibCall = ((ImageButton) finder.castView(ibCallView, 2131493062, "field 'ibCall'"));
        ibCallView.setOnClickListener(new AutoCartAdapter$ViewHolder$$ViewBinder$2(this, holder));
        View ibMsgView = ((View) finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'chatTo'"));
        holder.ibMsg = ((ImageButton) finder.castView(ibMsgView, 2131493063, "field 'ibMsg'"));
        ibMsgView.setOnClickListener(new AutoCartAdapter$ViewHolder$$ViewBinder$3(this, holder));
        View cbSelectView = ((View) finder.findRequiredView(source, 2131493420, "field 'cbSelect'"));
        // After cbSelect, one more view is found only to attach listener $4 for changeStore; it
        // fills no field, so unbind has nothing to clear for it.
        holder.cbSelect = ((CheckBox) finder.castView(cbSelectView, 2131493420, "field 'cbSelect'"));
        ((View) finder.findRequiredView(source, 2131493045, "method 'changeStore'")).setOnClickListener(new AutoCartAdapter$ViewHolder$$ViewBinder$4(this, holder));
    }

    @Override
    public void unbind(T holder) {
        // Only the holder's references are dropped; the click listeners set in bind stay attached
        // to their views.
        holder.btnAddStore = null;
        holder.layoutStore = null;
        holder.ivStore = null;
        holder.tvStore = null;
        holder.rvGoods = null;
        holder.ibCall = null;
        holder.ibMsg = null;
        holder.cbSelect = null;
    }
}
