/*
 * Connects AdvertisementActivity's webView_advertisement field to the web_view view: bind looks it
 * up and casts it when the layout is bound, and unbind clears it.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the bound view has no web_view.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView_advertisement'");
    target.webView_advertisement = finder.castView(view, R.id.web_view, "field 'webView_advertisement'");
  }

  @Override
  public void unbind(T target) {
    target.webView_advertisement = null;
  }
}
