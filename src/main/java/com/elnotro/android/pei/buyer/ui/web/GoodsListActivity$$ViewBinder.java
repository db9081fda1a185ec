/*
 * Binds GoodsListActivity's tvContactStore and webView fields to the tv_contact_store and web_view
 * views, both required, and unbind clears them both.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If either id is missing from the bound view, findRequiredView fails with the quoted field
    // name in its message.
    view = finder.findRequiredView(source, R.id.tv_contact_store, "field 'tvContactStore'");
    target.tvContactStore = finder.castView(view, R.id.tv_contact_store, "field 'tvContactStore'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvContactStore = null;
    target.webView = null;
  }
}
