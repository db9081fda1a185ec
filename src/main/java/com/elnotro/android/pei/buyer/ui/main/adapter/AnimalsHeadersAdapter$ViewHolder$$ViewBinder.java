/*
 * Wires the image and name views of a brand row holder: bind finds both ids in the source as
 * required views and casts them into the fields, and unbind nulls both so the holder no longer
 * references them.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.LoadingImageView;

public class AnimalsHeadersAdapter$ViewHolder$$ViewBinder<T extends AnimalsHeadersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this required lookup fail, naming the field in its message.
    view = finder.findRequiredView(source, R.id.iv_brand_pic, "field 'ivBrandPic'");
    target.ivBrandPic = finder.castView(view, R.id.iv_brand_pic, "field 'ivBrandPic'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
  }

  @Override public void unbind(T target) {
    target.ivBrandPic = null;
    target.tvBrandName = null;
  }
}
