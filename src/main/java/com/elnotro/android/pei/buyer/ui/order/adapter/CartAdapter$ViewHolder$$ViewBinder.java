/*
 * Wires a store row's views into its CartAdapter$ViewHolder. bind finds each required view in
 * source by id, casts it to the field's type and stores it in the holder. It then attaches the two
 * debounced click listeners to the call and message buttons. unbind nulls all six view fields so
 * the holder stops referencing the views, but the click listeners stay attached to the views.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CartAdapter$ViewHolder$$ViewBinder<T extends CartAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T holder, Object source) {
    holder.ivStore = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131493043, "field 'ivStore'"), 2131493043, "field 'ivStore'"));
    holder.tvStore = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493044, "field 'tvStore'"), 2131493044, "field 'tvStore'"));
    holder.cbSelect = ((CheckBox)finder.castView((View)finder.findRequiredView(source, 2131493420, "field 'cbSelect'"), 2131493420, "field 'cbSelect'"));
    holder.rvGoods = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131493436, "field 'rvGoods'"), 2131493436, "field 'rvGoods'"));
    // The call button is looked up once and used for both the ibCall field and its listener, so
    // the lookup description names both the field and the method.
    View callView = (View)finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'call'");
    holder.ibCall = ((ImageButton)finder.castView(callView, 2131493062, "field 'ibCall'"));
    callView.setOnClickListener(new CartAdapter$ViewHolder$$ViewBinder$1(this, holder));
    View msgView = (View)finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'chatTo'");
    holder.ibMsg = ((ImageButton)finder.castView(msgView, 2131493063, "field 'ibMsg'"));
    msgView.setOnClickListener(new CartAdapter$ViewHolder$$ViewBinder$2(this, holder));
  }
  
  @Override
  public void unbind(T holder) {
    holder.ivStore = null;
    holder.tvStore = null;
    holder.cbSelect = null;
    holder.rvGoods = null;
    holder.ibCall = null;
    holder.ibMsg = null;
  }
}
