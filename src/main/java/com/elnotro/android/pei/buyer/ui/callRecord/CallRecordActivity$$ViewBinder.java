/*
 * Connects CallRecordActivity's two view fields to its layout through ButterKnife. bind looks each
 * view up by id and fails, naming the field, if it is missing; unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.elnotro.android.pei.buyer.ui.callRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

public class CallRecordActivity$$ViewBinder<T extends CallRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_call_records, "field 'rv_call_records'");
    // castView converts the found view to the field's PullRefreshRecycleView type.
    target.rv_call_records = finder.castView(view, R.id.rv_call_records, "field 'rv_call_records'");
    view = finder.findRequiredView(source, R.id.loading_view_cr, "field 'loadingView_cr'");
    // A plain View needs no cast.
    target.loadingView_cr = view;
  }

  @Override
  public void unbind(T target) {
    target.rv_call_records = null;
    target.loadingView_cr = null;
  }
}
