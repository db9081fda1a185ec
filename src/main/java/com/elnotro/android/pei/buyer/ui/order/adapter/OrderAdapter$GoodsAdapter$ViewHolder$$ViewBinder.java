/*
 * Connects the four views of a goods row to an OrderAdapter$GoodsAdapter$ViewHolder for
 * ButterKnife. bind finds each required view in the source by its numeric id, casts it to the
 * field's type and stores it. unbind clears the same four fields, so the holder no longer refers
 * to the row's views.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderAdapter$GoodsAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter$GoodsAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field that findRequiredView reports
    // if the view is absent.
    view = finder.findRequiredView(source, 2131493427, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, 2131493427, "field 'ivGoods'");
    view = finder.findRequiredView(source, 2131493425, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, 2131493425, "field 'tvGoods'");
    view = finder.findRequiredView(source, 2131493101, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131493101, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131493065, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131493065, "field 'tvCount'");
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
