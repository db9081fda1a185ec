/*
 * Looks up each view that the address row's ViewHolder needs by its resource id in the given
 * source and stores it on the holder's fields. The holder's constructor reads these fields right
 * after binding. unbind clears the same fields again.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;

import com.elnotro.android.pei.buyer.R;

import butterknife.ButterKnife;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView fails, with the quoted field name in its
    // message, when the id is absent from the layout. castView then converts the plain View to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_area_info, "field 'tvAreaInfo'");
    target.tvAreaInfo = finder.castView(view, R.id.tv_area_info, "field 'tvAreaInfo'");
    view = finder.findRequiredView(source, R.id.ib_edit, "field 'ibEdit'");
    target.ibEdit = finder.castView(view, R.id.ib_edit, "field 'ibEdit'");
    view = finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'");
    target.ibRight = finder.castView(view, R.id.ib_right, "field 'ibRight'");
    // itemContent is declared as a plain View, so it is assigned directly with no cast step.
    view = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
    target.itemContent = view;
  }

  /**
   * Clears every field set in bind, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvArea = null;
    target.tvAreaInfo = null;
    target.ibEdit = null;
    target.ibRight = null;
    target.itemContent = null;
  }
}
