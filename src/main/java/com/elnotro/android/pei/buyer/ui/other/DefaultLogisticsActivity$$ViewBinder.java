/*
 * Binds the four views of DefaultLogisticsActivity by resource id into its package-private fields
 * and clears them again on unbind. bind looks up each required view in source and casts it to the
 * field's type. unbind sets the same four fields back to null so the activity stops holding the
 * views.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class DefaultLogisticsActivity$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.DefaultLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.no_content, "field 'noContentView'");
    target.noContentView = finder.castView(view, R.id.no_content, "field 'noContentView'");
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.rv_default_logistics, "field 'rvDefaultLogistics'");
    target.rvDefaultLogistics = finder.castView(view, R.id.rv_default_logistics, "field 'rvDefaultLogistics'");
  }

  @Override public void unbind(T target) {
    target.noContentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.rvDefaultLogistics = null;
  }
}
