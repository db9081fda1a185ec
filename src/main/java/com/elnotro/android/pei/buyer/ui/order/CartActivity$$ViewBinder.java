/*
 * Wires CartActivity's layout to its fields. bind looks up each required view by id and casts it
 * into the matching field. For the two radio buttons it also installs listeners that call
 * showAutoCart or showNormalCart. unbind clears the four fields again.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.buyer.R;

public class CartActivity$$ViewBinder<T extends CartActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.autoCartView, "field 'autoCartView'");
    target.autoCartView = finder.castView(view, R.id.autoCartView, "field 'autoCartView'");
    view = finder.findRequiredView(source, R.id.normalCartView, "field 'normalCartView'");
    target.normalCartView = finder.castView(view, R.id.normalCartView, "field 'normalCartView'");
    view = finder.findRequiredView(source, R.id.rbAuto, "field 'rbAuto' and method 'showAutoCart'");
    // The view stored in rbAuto is the same one that gets the check listener, which is why the
    // description names both the field and the method.
    target.rbAuto = finder.castView(view, R.id.rbAuto, "field 'rbAuto'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CartActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.rbNormal, "field 'rbNormal' and method 'showNormalCart'");
    target.rbNormal = finder.castView(view, R.id.rbNormal, "field 'rbNormal'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CartActivity$$ViewBinder$2(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the check listeners set in bind stay attached to the radio
    // buttons.
    target.autoCartView = null;
    target.normalCartView = null;
    target.rbAuto = null;
    target.rbNormal = null;
  }
}
