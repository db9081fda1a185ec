/*
 * Fills an order row's holder from its root view and wires its taps. bind finds each required view
 * by numeric id in the source through the Finder, casts it into the matching holder field, and
 * gives the message, call, action and cancel buttons and the order area debounced click listeners
 * that call the holder's handlers. unbind clears the same fourteen view fields. It does not remove
 * the listeners or touch the holder's order.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AutoOrderAdapter$ViewHolder$$ViewBinder<T extends AutoOrderAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView rejects an id that has no view in the source, and the quoted text names the
   * field or method in that error. One missing view therefore stops the whole bind, and the fields
   * after it stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493043, "field 'ivStore'");
    target.ivStore = finder.castView(view, 2131493043, "field 'ivStore'");
    view = finder.findRequiredView(source, 2131493044, "field 'tvStore'");
    target.tvStore = finder.castView(view, 2131493044, "field 'tvStore'");
    view = finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'sendMsg'");
    target.ibMsg = finder.castView(view, 2131493063, "field 'ibMsg'");
    // A DebouncingOnClickListener swallows taps that come too close after another, so a quick
    // double tap reaches sendMsg only once. The same holds for the other four listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'makePhoneCall'");
    target.ibCall = finder.castView(view, 2131493062, "field 'ibCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.makePhoneCall();
      }
    });
    view = finder.findRequiredView(source, 2131493430, "field 'tvState'");
    target.tvState = finder.castView(view, 2131493430, "field 'tvState'");
    view = finder.findRequiredView(source, 2131493071, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, 2131493071, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, 2131493056, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131493056, "field 'tvDate'");
    view = finder.findRequiredView(source, 2131493432, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, 2131493432, "field 'tvSummary'");
    view = finder.findRequiredView(source, 2131493065, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131493065, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131493066, "field 'tvPriceTitle'");
    target.tvPriceTitle = finder.castView(view, 2131493066, "field 'tvPriceTitle'");
    view = finder.findRequiredView(source, 2131493068, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, 2131493068, "field 'tvYuan'");
    view = finder.findRequiredView(source, 2131493069, "field 'tvPenny'");
    target.tvPenny = finder.castView(view, 2131493069, "field 'tvPenny'");
    // The action button needs both its field and a listener, because bindItem changes its text and
    // visibility for every row.
    view = finder.findRequiredView(source, 2131493081, "field 'btnAction' and method 'sendOrderEvent'");
    target.btnAction = finder.castView(view, 2131493081, "field 'btnAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendOrderEvent();
      }
    });
    view = finder.findRequiredView(source, 2131493079, "field 'btnCancel' and method 'cancelOrder'");
    target.btnCancel = finder.castView(view, 2131493079, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    // The order area has no holder field; only its click is bound, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131493431, "method 'viewOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewOrderDetail();
      }
    });
  }

  /**
   * Nulling the fields drops the holder's references to the views. Calling a handler after this
   * still works, since it only reads the order.
   */
  @Override public void unbind(T target) {
    target.ivStore = null;
    target.tvStore = null;
    target.ibMsg = null;
    target.ibCall = null;
    target.tvState = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvSummary = null;
    target.tvCount = null;
    target.tvPriceTitle = null;
    target.tvYuan = null;
    target.tvPenny = null;
    target.btnAction = null;
    target.btnCancel = null;
  }
}
