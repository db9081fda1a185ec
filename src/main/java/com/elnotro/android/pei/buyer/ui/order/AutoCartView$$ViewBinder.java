/*
 * Binds AutoCartView's fields to the views found by id in the source; each lookup fails with the
 * quoted field name when the view is missing. Clicks on tv_commit go through CommitClickListener
 * to AutoCartView.commit, and unbind nulls every bound field.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.buyer.R;

public class AutoCartView$$ViewBinder<T extends AutoCartView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.rvAutoCart = finder.castView(finder.<View>findRequiredView(source, R.id.rv_auto_cart, "field 'rvAutoCart'"), R.id.rv_auto_cart, "field 'rvAutoCart'");
    View view;
    // A single lookup supplies both the tvCommit field and the view that gets the click listener.
    view = finder.<View>findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new CommitClickListener(this, target));
    target.loadingView = finder.findRequiredView(source, R.id.vw_loading, "field 'loadingView'");
    target.errorView = finder.findRequiredView(source, R.id.vw_error, "field 'errorView'");
    target.noContentView = finder.findRequiredView(source, R.id.vw_no_content, "field 'noContentView'");
    target.cbAll = finder.castView(finder.<View>findRequiredView(source, R.id.cb_all, "field 'cbAll'"), R.id.cb_all, "field 'cbAll'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the target holds no views, so any later use of these fields fails.
    target.rvAutoCart = null;
    target.tvCommit = null;
    target.loadingView = null;
    target.errorView = null;
    target.noContentView = null;
    target.cbAll = null;
  }
}
