/*
 * Binds WebCommonActivity's webView and tvBarTitle fields to the web_view and tool_bar_title
 * views, both required, and unbind nulls both.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class WebCommonActivity$$ViewBinder<T extends WebCommonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both ids must be found in the bound view; findRequiredView fails naming the field if either
    // is missing.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tool_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, R.id.tool_bar_title, "field 'tvBarTitle'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.tvBarTitle = null;
  }
}
