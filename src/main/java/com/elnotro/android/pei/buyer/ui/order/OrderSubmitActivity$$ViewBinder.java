/*
 * Connects an OrderSubmitActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it to the field's type and stores it in the activity's package-visible
 * fields. It then attaches one click listener per handler, and each listener forwards to
 * selectAddress, showDeliveryTime, selectInvoice or commit. unbind clears the view fields again,
 * and those fields stay null until bind has run.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OrderSubmitActivity$$ViewBinder<T extends OrderSubmitActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // does the same when the view found is not the field's type, so a layout mismatch shows up
    // here rather than as a later null or cast error.
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493160, "field 'tvName'"), 2131493160, "field 'tvName'"));
    target.tvPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131492997, "field 'tvPhone'"), 2131492997, "field 'tvPhone'"));
    target.tvAreaInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493161, "field 'tvAreaInfo'"), 2131493161, "field 'tvAreaInfo'"));
    // hintAddress and hintInvoice are kept as plain View, so no cast is needed.
    target.hintAddress = (View)finder.findRequiredView(source, 2131493162, "field 'hintAddress'");
    target.tvDeliverTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493164, "field 'tvDeliverTime'"), 2131493164, "field 'tvDeliverTime'"));
    target.tvInvoice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493078, "field 'tvInvoice'"), 2131493078, "field 'tvInvoice'"));
    target.tvInvoiceType = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493077, "field 'tvInvoiceType'"), 2131493077, "field 'tvInvoiceType'"));
    target.hintInvoice = (View)finder.findRequiredView(source, 2131493167, "field 'hintInvoice'");
    target.tvSum = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493170, "field 'tvSum'"), 2131493170, "field 'tvSum'"));
    target.tvSumTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493169, "field 'tvSumTitle'"), 2131493169, "field 'tvSumTitle'"));
    target.storeContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131493168, "field 'storeContainer'"), 2131493168, "field 'storeContainer'"));
    ((View)finder.findRequiredView(source, 2131493159, "method 'selectAddress'")).setOnClickListener(new OrderSubmitActivity$$ViewBinder$1(this, target));
    ((View)finder.findRequiredView(source, 2131493163, "method 'showDeliveryTime'")).setOnClickListener(new OrderSubmitActivity$$ViewBinder$2(this, target));
    ((View)finder.findRequiredView(source, 2131493165, "method 'selectInvoice'")).setOnClickListener(new OrderSubmitActivity$$ViewBinder$3(this, target));
    ((View)finder.findRequiredView(source, 2131493171, "method 'commit'")).setOnClickListener(new OrderSubmitActivity$$ViewBinder$4(this, target));
  }

  /**
   * Clears the eleven view fields set in bind; the click listeners attached in bind are not
   * touched here.
   */
  @Override
  public void unbind(T target)
  {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAreaInfo = null;
    target.hintAddress = null;
    target.tvDeliverTime = null;
    target.tvInvoice = null;
    target.tvInvoiceType = null;
    target.hintInvoice = null;
    target.tvSum = null;
    target.tvSumTitle = null;
    target.storeContainer = null;
  }
}
