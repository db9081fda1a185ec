/*
 * Assigns GoodsCollectionActivity's webView field from the required web_view view when the layout
 * is bound, and sets it back to null in unbind so the activity stops referencing the view.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class GoodsCollectionActivity$$ViewBinder<T extends GoodsCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
