/*
 * Binds the name input of RecommenderNameActivity and routes taps on the submit button to its save
 * method. The click listener is debounced, so rapid repeated taps do not each trigger save. unbind
 * clears only the input field, since the button is not kept in a field.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class RecommenderNameActivity$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.RecommenderNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_recommder_name, "field 'etRecommderName'");
    target.etRecommderName = finder.castView(view, R.id.et_recommder_name, "field 'etRecommderName'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.save();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etRecommderName = null;
  }
}
