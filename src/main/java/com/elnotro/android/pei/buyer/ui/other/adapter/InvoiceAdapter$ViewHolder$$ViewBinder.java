/*
 * Finds each view the invoice row's ViewHolder needs by resource id in the given source and stores
 * it on the holder's fields, ready for the holder's constructor. unbind clears them.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;

import com.elnotro.android.pei.buyer.R;

import butterknife.ButterKnife;

public class InvoiceAdapter$ViewHolder$$ViewBinder<T extends InvoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing. castView converts
    // the result to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
    // itemContent is a plain View field, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
    target.itemContent = view;
    view = finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'");
    target.ibRight = finder.castView(view, R.id.ib_right, "field 'ibRight'");
    view = finder.findRequiredView(source, R.id.ib_edit, "field 'ibEdit'");
    target.ibEdit = finder.castView(view, R.id.ib_edit, "field 'ibEdit'");
  }

  /**
   * Nulls every field assigned in bind, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDefault = null;
    target.itemContent = null;
    target.ibRight = null;
    target.ibEdit = null;
  }
}
