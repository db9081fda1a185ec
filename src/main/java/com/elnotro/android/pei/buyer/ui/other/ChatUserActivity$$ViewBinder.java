/*
 * Connects a ChatUserActivity's layout to its fields and click handlers through ButterKnife, and
 * releases those fields again. bind looks up each view by its numeric id with findRequiredView,
 * passing a description of the field or method that needs the view, and castView then assigns it
 * to a typed field. Three views get DebouncingOnClickListener handlers that call updateNickName,
 * uploadPic and logout on the activity. unbind clears the four view fields.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

public class ChatUserActivity$$ViewBinder<T extends ChatUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493106, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131493106, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131493107, "field 'tvNickName' and method 'updateNickName'");
    target.tvNickName = finder.castView(view, 2131493107, "field 'tvNickName'");
    // The view stored in tvNickName also gets this listener, so tapping the nickname text calls
    // updateNickName.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.updateNickName();
        }
      });
    view = finder.findRequiredView(source, 2131493005, "field 'errorView'");
    target.errorView = finder.castView(view, 2131493005, "field 'errorView'");
    view = finder.findRequiredView(source, 2131493108, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, 2131493108, "field 'tvMobile'");
    // This view and the logout view are only given listeners and are never stored on the target.
    view = finder.findRequiredView(source, 2131493105, "method 'uploadPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.uploadPic();
        }
      });
    view = finder.findRequiredView(source, 2131493109, "method 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.logout();
        }
      });
  }

  /**
   * Only the four view fields are nulled here; each anonymous listener still captures target for
   * as long as its view keeps that listener.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNickName = null;
    target.errorView = null;
    target.tvMobile = null;
  }
}
