/*
 * Connects a SearchOrderAdapter$ViewHolder to its item layout. bind finds each required child by
 * id under source, casts it to the holder field's type and assigns it. It also attaches debounced
 * click listeners that call sendMsg, makePhoneCall and viewOrderDetail. unbind clears the holder's
 * view fields again. Because the fields are assigned directly, they must stay reachable from this
 * package.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SearchOrderAdapter$ViewHolder$$ViewBinder<T extends SearchOrderAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        // findRequiredView throws an exception naming the description string when a view is
        // missing. A layout without any of these ids therefore fails at bind time instead of
        // leaving a field null.
        holder.ivStore = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131493043, "field 'ivStore'"), 2131493043, "field 'ivStore'"));
        holder.icOrder = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131493442, "field 'icOrder'"), 2131493442, "field 'icOrder'"));
        holder.tvStore = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493044, "field 'tvStore'"), 2131493044, "field 'tvStore'"));
        // The message and call buttons are each looked up once, and that one view is used for both
        // the field and the click listener.
        View msgView = (View) finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'sendMsg'");
        holder.ibMsg = ((ImageButton) finder.castView(msgView, 2131493063, "field 'ibMsg'"));
        msgView.setOnClickListener(new SearchOrderAdapter$ViewHolder$$ViewBinder$1(this, holder));
        View callView = (View) finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'makePhoneCall'");
        holder.ibCall = ((ImageButton) finder.castView(callView, 2131493062, "field 'ibCall'"));
        callView.setOnClickListener(new SearchOrderAdapter$ViewHolder$$ViewBinder$2(this, holder));
        holder.tvState = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493430, "field 'tvState'"), 2131493430, "field 'tvState'"));
        holder.tvOrderNo = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493071, "field 'tvOrderNo'"), 2131493071, "field 'tvOrderNo'"));
        holder.tvDate = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493056, "field 'tvDate'"), 2131493056, "field 'tvDate'"));
        holder.tvSummary = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493432, "field 'tvSummary'"), 2131493432, "field 'tvSummary'"));
        holder.tvCount = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493065, "field 'tvCount'"), 2131493065, "field 'tvCount'"));
        holder.tvPriceTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493066, "field 'tvPriceTitle'"), 2131493066, "field 'tvPriceTitle'"));
        holder.tvYuan = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493068, "field 'tvYuan'"), 2131493068, "field 'tvYuan'"));
        holder.tvPenny = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131493069, "field 'tvPenny'"), 2131493069, "field 'tvPenny'"));
        // orderTitle is kept as a plain View, so no cast is needed. The lookup after it only
        // attaches the viewOrderDetail listener and stores no field.
        holder.orderTitle = ((View) finder.findRequiredView(source, 2131493441, "field 'orderTitle'"));
        ((View) finder.findRequiredView(source, 2131493431, "method 'viewOrderDetail'")).setOnClickListener(new SearchOrderAdapter$ViewHolder$$ViewBinder$3(this, holder));
    }

    @Override
    public void unbind(T holder) {
        // Only the fields are cleared. The click listeners set in bind stay on their views and
        // keep their references to the holder.
        holder.ivStore = null;
        holder.icOrder = null;
        holder.tvStore = null;
        holder.ibMsg = null;
        holder.ibCall = null;
        holder.tvState = null;
        holder.tvOrderNo = null;
        holder.tvDate = null;
        holder.tvSummary = null;
        holder.tvCount = null;
        holder.tvPriceTitle = null;
        holder.tvYuan = null;
        holder.tvPenny = null;
        holder.orderTitle = null;
    }
}
