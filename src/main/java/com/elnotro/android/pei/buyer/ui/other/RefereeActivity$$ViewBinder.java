/*
 * Binds the error view and the title text of RefereeActivity by id. The error view is assigned as
 * a plain View without a cast, matching the field's type. unbind sets both fields back to null.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class RefereeActivity$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.RefereeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = view;
    view = finder.findRequiredView(source, R.id.referee_title, "field 'tvRefereeTitle'");
    target.tvRefereeTitle = finder.castView(view, R.id.referee_title, "field 'tvRefereeTitle'");
  }

  @Override public void unbind(T target) {
    target.errorView = null;
    target.tvRefereeTitle = null;
  }
}
