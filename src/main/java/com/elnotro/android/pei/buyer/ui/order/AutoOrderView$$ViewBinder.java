/*
 * Binds AutoOrderView's filter group, order list, loading view and seven filter buttons by id from
 * the inflated root. unbind clears all ten fields. No listener is attached here; the view sets the
 * group's listener itself after binding.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.PullRefreshRecycleView;

public class AutoOrderView$$ViewBinder<T extends AutoOrderView> implements butterknife.ButterKnife.ViewBinder<T> {
  public AutoOrderView$$ViewBinder() {
		super();
	}

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the source, so the inflated layout must contain
    // every one of these views.
    view = (View) finder.findRequiredView(source, 2131493089, "field 'rgFilter'");
    target.rgFilter = finder.<RadioGroup>castView(view, 2131493089, "field 'rgFilter'");
    view = (View) finder.findRequiredView(source, 2131493158, "field 'rvOrder'");
    target.rvOrder = finder.<PullRefreshRecycleView>castView(view, 2131493158, "field 'rvOrder'");
    view = (View) finder.findRequiredView(source, 2131493006, "field 'loadingView'");
    // The loading view is stored as a plain View without a cast, so any view type with this id is
    // accepted.
    target.loadingView = view;
    view = (View) finder.findRequiredView(source, 2131493484, "field 'rbUncheck'");
    target.rbUncheck = finder.<RadioButton>castView(view, 2131493484, "field 'rbUncheck'");
    view = (View) finder.findRequiredView(source, 2131493485, "field 'rbUnpaied'");
    target.rbUnpaied = finder.<RadioButton>castView(view, 2131493485, "field 'rbUnpaied'");
    view = (View) finder.findRequiredView(source, 2131493486, "field 'rbUnsend'");
    target.rbUnsend = finder.<RadioButton>castView(view, 2131493486, "field 'rbUnsend'");
    view = (View) finder.findRequiredView(source, 2131493483, "field 'rbAll'");
    target.rbAll = finder.<RadioButton>castView(view, 2131493483, "field 'rbAll'");
    view = (View) finder.findRequiredView(source, 2131493487, "field 'rbUnrecieved'");
    target.rbUnrecieved = finder.<RadioButton>castView(view, 2131493487, "field 'rbUnrecieved'");
    view = (View) finder.findRequiredView(source, 2131493488, "field 'rbComplete'");
    target.rbComplete = finder.<RadioButton>castView(view, 2131493488, "field 'rbComplete'");
    view = (View) finder.findRequiredView(source, 2131493489, "field 'rbBack'");
    target.rbBack = finder.<RadioButton>castView(view, 2131493489, "field 'rbBack'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, methods such as showLoading or selectFilter would throw, since they use these
    // fields directly.
    target.rgFilter = null;
    target.rvOrder = null;
    target.loadingView = null;
    target.rbUncheck = null;
    target.rbUnpaied = null;
    target.rbUnsend = null;
    target.rbAll = null;
    target.rbUnrecieved = null;
    target.rbComplete = null;
    target.rbBack = null;
  }
}
