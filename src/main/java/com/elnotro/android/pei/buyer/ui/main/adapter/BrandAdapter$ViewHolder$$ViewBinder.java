/*
 * Wires the letter, image and name views of the holder shared by brand and letter rows. Each
 * lookup is optional, so a layout that lacks an id leaves that field null instead of failing.
 * unbind nulls all three fields.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.LoadingImageView;

public class BrandAdapter$ViewHolder$$ViewBinder<T extends BrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_letter leaves tvLetter null; the same holds for the two lookups below.
    view = finder.findOptionalView(source, R.id.tv_letter, null);
    target.tvLetter = finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
    view = finder.findOptionalView(source, R.id.iv_brand_pic, null);
    target.ivBrandPic = finder.castView(view, R.id.iv_brand_pic, "field 'ivBrandPic'");
    view = finder.findOptionalView(source, R.id.tv_brand_name, null);
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
  }

  @Override public void unbind(T target) {
    target.tvLetter = null;
    target.ivBrandPic = null;
    target.tvBrandName = null;
  }
}
