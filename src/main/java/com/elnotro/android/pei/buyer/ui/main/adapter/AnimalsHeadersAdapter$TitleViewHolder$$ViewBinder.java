/*
 * Binds and clears the letter label of a header holder: bind looks up the required tv_letter view
 * in the source and assigns it to the field, and unbind nulls the field to drop the view
 * reference.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class AnimalsHeadersAdapter$TitleViewHolder$$ViewBinder<T extends AnimalsHeadersAdapter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
  }

  @Override public void unbind(T target) {
    target.tvLetter = null;
  }
}
