/*
 * Binds the eight views of one call-record row to CallRecordAdapter.ViewHolder through ButterKnife
 * and routes the row container's click to the holder's callRecordOnClick. bind finds each view by
 * id under the given source, casts it to the field's type and fails with the quoted field name if
 * the view is missing. unbind clears every field again.
 */
package com.elnotro.android.pei.buyer.ui.callRecord.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class CallRecordAdapter$ViewHolder$$ViewBinder<T extends CallRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the content field and the click handler, so the error text names
    // both.
    view = finder.findRequiredView(source, R.id.rl_call_records, "field 'content' and method 'callRecordOnClick'");
    target.content = finder.castView(view, R.id.rl_call_records, "field 'content'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap posts one selection event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callRecordOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.call_details_right, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.call_details_right, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.store_name, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.call_time, "field 'callTime'");
    target.callTime = finder.castView(view, R.id.call_time, "field 'callTime'");
    // The field callTimeLength holds the view with id call_duration_before; the adapter writes the
    // formatted duration into it.
    view = finder.findRequiredView(source, R.id.call_duration_before, "field 'callTimeLength'");
    target.callTimeLength = finder.castView(view, R.id.call_duration_before, "field 'callTimeLength'");
    view = finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nick_name, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.tv_target_user, "field 'tvTargetUser'");
    target.tvTargetUser = finder.castView(view, R.id.tv_target_user, "field 'tvTargetUser'");
    view = finder.findRequiredView(source, R.id.iv_phone_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_phone_icon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be collected once the row is discarded.
    target.content = null;
    target.rightImage = null;
    target.storeName = null;
    target.callTime = null;
    target.callTimeLength = null;
    target.nickName = null;
    target.tvTargetUser = null;
    target.ivIcon = null;
  }
}
