/*
 * Sets ShowEnoughReduceActivity's webView_advertisement field from the required web_view view
 * during binding and resets it to null in unbind, so the activity drops its reference to the view.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class ShowEnoughReduceActivity$$ViewBinder<T extends ShowEnoughReduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView_advertisement'");
    target.webView_advertisement = finder.castView(view, R.id.web_view, "field 'webView_advertisement'");
  }

  @Override
  public void unbind(T target) {
    target.webView_advertisement = null;
  }
}
