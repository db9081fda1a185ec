/*
 * Binds the single picture view of a PicAdapter$ViewHolder for ButterKnife. bind finds the view by
 * numeric id, casts it and stores it, and unbind clears the field again.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PicAdapter$ViewHolder$$ViewBinder<T extends PicAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493433, "field 'ivPic'");
    target.ivPic = finder.castView(view, 2131493433, "field 'ivPic'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
  }
}
