/*
 * Wires a goods row's views into its CartGoodsAdapter$ViewHolder. bind finds each required view in
 * source by id, casts it and stores it in the matching field. It then attaches the delete and
 * detail click listeners directly to their views without keeping fields for those views. unbind
 * nulls the five view fields, while the listeners stay attached.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.NumberView;

public class CartGoodsAdapter$ViewHolder$$ViewBinder<T extends CartGoodsAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.cbSelect = ((CheckBox)finder.castView((View)finder.findRequiredView(source, 2131493420, "field 'cbSelect'"), 2131493420, "field 'cbSelect'"));
    holder.tvGoods = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493425, "field 'tvGoods'"), 2131493425, "field 'tvGoods'"));
    holder.tvPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493101, "field 'tvPrice'"), 2131493101, "field 'tvPrice'"));
    holder.ivGoods = ((LoadingImageView)finder.castView((View)finder.findRequiredView(source, 2131493427, "field 'ivGoods'"), 2131493427, "field 'ivGoods'"));
    holder.numberView = ((NumberView)finder.castView((View)finder.findRequiredView(source, 2131493302, "field 'numberView'"), 2131493302, "field 'numberView'"));
    ((View)finder.findRequiredView(source, 2131493041, "method 'deleteCart'")).setOnClickListener(new CartGoodsAdapter$ViewHolder$$ViewBinder$1(this, holder));
    ((View)finder.findRequiredView(source, 2131493424, "method 'viewDetail'")).setOnClickListener(new CartGoodsAdapter$ViewHolder$$ViewBinder$2(this, holder));
  }
  
  @Override
  public void unbind(T holder) {
    holder.cbSelect = null;
    holder.tvGoods = null;
    holder.tvPrice = null;
    holder.ivGoods = null;
    holder.numberView = null;
  }
}
