/*
 * Fills a MyCouponsAdapter ViewHolder's four view fields from one coupon item view. bind finds
 * each view by id and casts it to the field's type, and unbind sets the same fields back to null.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.LoadingImageView;

public class MyCouponsAdapter$ViewHolder$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.order.adapter.MyCouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the quoted field in the message, so every
    // item layout must contain all four views.
    view = finder.findRequiredView(source, R.id.liv_my_coupons, "field 'livMyCoupons'");
    target.livMyCoupons = finder.castView(view, R.id.liv_my_coupons, "field 'livMyCoupons'");
    view = finder.findRequiredView(source, R.id.cb_coupon, "field 'cbCoupon'");
    target.cbCoupon = finder.castView(view, R.id.cb_coupon, "field 'cbCoupon'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'tvValidity'");
    target.tvValidity = finder.castView(view, R.id.tv_validity, "field 'tvValidity'");
    view = finder.findRequiredView(source, R.id.tv_validity_date, "field 'tvValidityDate'");
    target.tvValidityDate = finder.castView(view, R.id.tv_validity_date, "field 'tvValidityDate'");
  }

  @Override
  public void unbind(T target) {
    target.livMyCoupons = null;
    target.cbCoupon = null;
    target.tvValidity = null;
    target.tvValidityDate = null;
  }
}
