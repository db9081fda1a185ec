/*
 * Fills the view fields of an OrderDetailActivity from a view source and clears them again. bind
 * looks up each id through the ButterKnife Finder, casts the view to the field's type and stores
 * it. For the five clickable views it also installs one of the numbered listener classes, each
 * forwarding to a single activity method. unbind nulls the same fields, so bind must run before
 * the activity touches any of them, and nothing should use them after unbind.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws when the id is missing from source and names
   * the quoted field in its message, so a layout that lacks any of these ids fails here rather
   * than later with a null field.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131493055, "field 'tvStatus'");
    // castView casts to the type of the field being assigned, and on a mismatch it throws naming
    // the field instead of a bare class-cast error.
    target.tvStatus = finder.castView(view, 2131493055, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, 2131493043, "field 'ivStore'");
    target.ivStore = finder.castView(view, 2131493043, "field 'ivStore'");
    view = (View) finder.findRequiredView(source, 2131493044, "field 'tvStore'");
    target.tvStore = finder.castView(view, 2131493044, "field 'tvStore'");
    // The same looked-up view gets both the field and the click listener, which is why the
    // description names both.
    view = (View) finder.findRequiredView(source, 2131493062, "field 'ibCall' and method 'makePhoneCall'");
    target.ibCall = finder.castView(view, 2131493062, "field 'ibCall'");
    // Each bind makes fresh listeners that hold this binder and the target, so a click after
    // unbind still reaches the activity method.
    view.setOnClickListener(new OrderDetailActivity$$ViewBinder$1(this, target));
    view = (View) finder.findRequiredView(source, 2131493063, "field 'ibMsg' and method 'chatTo'");
    target.ibMsg = finder.castView(view, 2131493063, "field 'ibMsg'");
    view.setOnClickListener(new OrderDetailActivity$$ViewBinder$2(this, target));
    view = (View) finder.findRequiredView(source, 2131493064, "field 'goodsContainer'");
    target.goodsContainer = finder.castView(view, 2131493064, "field 'goodsContainer'");
    view = (View) finder.findRequiredView(source, 2131493065, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131493065, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, 2131493067, "field 'priceMark'");
    // The field is declared as a plain View, so no cast step is needed.
    target.priceMark = view;
    view = (View) finder.findRequiredView(source, 2131493068, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, 2131493068, "field 'tvYuan'");
    view = (View) finder.findRequiredView(source, 2131493069, "field 'tvPenny'");
    target.tvPenny = finder.castView(view, 2131493069, "field 'tvPenny'");
    view = (View) finder.findRequiredView(source, 2131493071, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, 2131493071, "field 'tvOrderNo'");
    view = (View) finder.findRequiredView(source, 2131493070, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, 2131493070, "field 'tvMsg'");
    view = (View) finder.findRequiredView(source, 2131493073, "field 'tvReceiver'");
    target.tvReceiver = finder.castView(view, 2131493073, "field 'tvReceiver'");
    view = (View) finder.findRequiredView(source, 2131493074, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131493074, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, 2131492997, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131492997, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, 2131493076, "field 'tvDeliver'");
    target.tvDeliver = finder.castView(view, 2131493076, "field 'tvDeliver'");
    view = (View) finder.findRequiredView(source, 2131493078, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, 2131493078, "field 'tvInvoice'");
    view = (View) finder.findRequiredView(source, 2131493077, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, 2131493077, "field 'tvInvoiceType'");
    view = (View) finder.findRequiredView(source, 2131493075, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, 2131493075, "field 'tvPayType'");
    view = (View) finder.findRequiredView(source, 2131493081, "field 'btnAction' and method 'btnAction'");
    target.btnAction = finder.castView(view, 2131493081, "field 'btnAction'");
    view.setOnClickListener(new OrderDetailActivity$$ViewBinder$3(this, target));
    view = (View) finder.findRequiredView(source, 2131493080, "field 'btnAfterSale' and method 'afterSale'");
    target.btnAfterSale = finder.castView(view, 2131493080, "field 'btnAfterSale'");
    view.setOnClickListener(new OrderDetailActivity$$ViewBinder$4(this, target));
    view = (View) finder.findRequiredView(source, 2131493079, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = finder.castView(view, 2131493079, "field 'btnCancel'");
    view.setOnClickListener(new OrderDetailActivity$$ViewBinder$5(this, target));
    view = (View) finder.findRequiredView(source, 2131493005, "field 'errorView'");
    target.errorView = finder.castView(view, 2131493005, "field 'errorView'");
    // List order follows the id order in the activity's annotation, not the id values; the
    // activity addresses these views by index, so reordering changes which step gets selected or
    // hidden.
    target.statuses = Finder.listOf(
        (View) finder.findRequiredView(source, 2131493057, "field 'statuses'"), 
        (View) finder.findRequiredView(source, 2131493058, "field 'statuses'"), 
        (View) finder.findRequiredView(source, 2131493059, "field 'statuses'"), 
        (View) finder.findRequiredView(source, 2131493060, "field 'statuses'"), 
        (View) finder.findRequiredView(source, 2131493061, "field 'statuses'"));
    // showOrderInfo writes the same date to both views, so their order only matters to code that
    // indexes the list.
    target.tvDates = Finder.listOf(
        (TextView) finder.findRequiredView(source, 2131493072, "field 'tvDates'"), 
        (TextView) finder.findRequiredView(source, 2131493056, "field 'tvDates'"));
  }

  /**
   * Releases every view and list bound above so the activity no longer holds them; listeners
   * already set on the views stay attached.
   */
  @Override
  public void unbind(T target) {
    target.tvStatus = null;
    target.ivStore = null;
    target.tvStore = null;
    target.ibCall = null;
    target.ibMsg = null;
    target.goodsContainer = null;
    target.tvCount = null;
    target.priceMark = null;
    target.tvYuan = null;
    target.tvPenny = null;
    target.tvOrderNo = null;
    target.tvMsg = null;
    target.tvReceiver = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvDeliver = null;
    target.tvInvoice = null;
    target.tvInvoiceType = null;
    target.tvPayType = null;
    target.btnAction = null;
    target.btnAfterSale = null;
    target.btnCancel = null;
    target.errorView = null;
    target.statuses = null;
    target.tvDates = null;
  }
}
