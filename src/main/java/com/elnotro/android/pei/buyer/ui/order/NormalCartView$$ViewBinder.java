/*
 * Fills NormalCartView's fields from its inflated layout. Each id is looked up as required and
 * cast where the field has a specific type. tvCommit also gets the click listener that calls
 * commit. unbind nulls every field again.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.buyer.R;

public class NormalCartView$$ViewBinder<T extends NormalCartView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCart, "field 'rvCart'");
    target.rvCart = finder.castView(view, R.id.rvCart, "field 'rvCart'");
    // The same view is both stored in tvCommit and given the commit click listener, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tvCommit, "field 'tvCommit'");
    view.setOnClickListener(new NormalCartView$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    // The three state views are kept as plain View with no cast; NormalCartView only changes their
    // visibility.
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.errorView = view;
    view = finder.findRequiredView(source, R.id.noContentView, "field 'noContentView'");
    target.noContentView = view;
    view = finder.findRequiredView(source, R.id.cbAll, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cbAll, "field 'cbAll'");
    view = finder.findRequiredView(source, R.id.tvYuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tvYuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.tvPenny, "field 'tvPenny'");
    target.tvPenny = finder.castView(view, R.id.tvPenny, "field 'tvPenny'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the tvCommit click listener in place.
    target.rvCart = null;
    target.tvCommit = null;
    target.loadingView = null;
    target.errorView = null;
    target.noContentView = null;
    target.cbAll = null;
    target.tvYuan = null;
    target.tvPenny = null;
  }
}
