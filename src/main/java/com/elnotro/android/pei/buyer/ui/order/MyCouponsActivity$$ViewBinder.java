/*
 * Wires MyCouponsActivity's annotated fields to views looked up by id in the given source, and
 * routes clicks on the no-coupon text to noChoose; unbind clears the same five fields.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

public class MyCouponsActivity$$ViewBinder<T extends MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a missing id fails with an error that names the field from the
    // description string instead of leaving the field null.
    target.rvMyCoupons = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_my_coupons, "field 'rvMyCoupons'"), R.id.rv_my_coupons, "field 'rvMyCoupons'");
    target.noContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'noContentView'"), R.id.no_content, "field 'noContentView'");
    target.errorView = (ErrorView) finder.castView((View) finder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'");
    target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_no_coupon, "field 'tvNoCoupon' and method 'noChoose'");
    target.tvNoCoupon = (TextView) finder.castView(view, R.id.tv_no_coupon, "field 'tvNoCoupon'");
    // The debouncing listener drops clicks that come in quick succession, guarding noChoose
    // against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.noChoose();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are dropped; the click listener set in bind stays on the view.
    target.rvMyCoupons = null;
    target.noContentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.tvNoCoupon = null;
  }
}
