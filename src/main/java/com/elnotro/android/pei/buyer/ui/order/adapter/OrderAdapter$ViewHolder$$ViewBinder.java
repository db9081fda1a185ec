/*
 * Connects an order row's views to an OrderAdapter$ViewHolder for ButterKnife. bind looks up each
 * required view by numeric id, casts it to its field type and assigns it. The message, call,
 * action and cancel buttons, and one view with no field, also get a listener from the $1 to $5
 * classes; each listener forwards the click to the matching holder method. unbind nulls the
 * thirteen fields and leaves those listeners on the views.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493043, "field 'ivStore'");
    target.ivStore = finder.castView(view, 2131493043, "field 'ivStore'");
    view = finder.findRequiredView(source, 2131493044, "field 'tvStore'");
    target.tvStore = finder.castView(view, 2131493044, "field 'tvStore'");
    // This view serves both a field and a click handler, so its description names both for
    // findRequiredView's error when the view is missing.
    view = finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'sendMsg'");
    target.ibMsg = finder.castView(view, 2131493063, "field 'ibMsg'");
    // The listener is built with this binder and the target, so clicks reach the same holder
    // object whose fields are set here.
    view.setOnClickListener(new OrderAdapter$ViewHolder$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'makePhoneCall'");
    target.ibCall = finder.castView(view, 2131493062, "field 'ibCall'");
    view.setOnClickListener(new OrderAdapter$ViewHolder$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, 2131493430, "field 'tvState'");
    target.tvState = finder.castView(view, 2131493430, "field 'tvState'");
    view = finder.findRequiredView(source, 2131493071, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, 2131493071, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, 2131493056, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131493056, "field 'tvDate'");
    view = finder.findRequiredView(source, 2131493437, "field 'goodsLayout'");
    target.goodsLayout = finder.castView(view, 2131493437, "field 'goodsLayout'");
    view = finder.findRequiredView(source, 2131493065, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131493065, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131493068, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, 2131493068, "field 'tvYuan'");
    view = finder.findRequiredView(source, 2131493069, "field 'tvPenny'");
    target.tvPenny = finder.castView(view, 2131493069, "field 'tvPenny'");
    view = finder.findRequiredView(source, 2131493081, "field 'btnAction' and method 'sendOrderEvent'");
    target.btnAction = finder.castView(view, 2131493081, "field 'btnAction'");
    view.setOnClickListener(new OrderAdapter$ViewHolder$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, 2131493079, "field 'btnCancel' and method 'cancelOrder'");
    target.btnCancel = finder.castView(view, 2131493079, "field 'btnCancel'");
    view.setOnClickListener(new OrderAdapter$ViewHolder$$ViewBinder$4(this, target));
    // This view is looked up only to attach the viewDetail listener. No field keeps it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131493424, "method 'viewDetail'");
    view.setOnClickListener(new OrderAdapter$ViewHolder$$ViewBinder$5(this, target));
  }

  /**
   * Only the field references are dropped. A later click on one of these views still reaches the
   * holder through the listener set in bind.
   */
  @Override public void unbind(T target) {
    target.ivStore = null;
    target.tvStore = null;
    target.ibMsg = null;
    target.ibCall = null;
    target.tvState = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.goodsLayout = null;
    target.tvCount = null;
    target.tvYuan = null;
    target.tvPenny = null;
    target.btnAction = null;
    target.btnCancel = null;
  }
}
