/*
 * Binds UserInfoActivity's views for ButterKnife. bind looks up each view by its numeric id in
 * source through the Finder, casts seven of them into the target's fields, and attaches one
 * debouncing click listener per click method, each listener calling back into the target. unbind
 * clears the seven fields again.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // view looked up here must exist in the layout; castView converts the found view to the
    // field's type.
    view = finder.findRequiredView(source, 2131493106, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131493106, "field 'ivAvatar'");
    // A view that has both a field and a click method is stored first and then given its listener,
    // reusing the same view variable.
    view = finder.findRequiredView(source, 2131493210, "field 'tvSex' and method 'updateSex'");
    target.tvSex = finder.castView(view, 2131493210, "field 'tvSex'");
    view.setOnClickListener(new UpdateSexClickListener(this, target));
    view = finder.findRequiredView(source, 2131493107, "field 'tvNickName' and method 'updateNickName'");
    target.tvNickName = finder.castView(view, 2131493107, "field 'tvNickName'");
    view.setOnClickListener(new UpdateNickNameClickListener(this, target));
    view = finder.findRequiredView(source, 2131493209, "field 'tvFullName' and method 'updateFullName'");
    target.tvFullName = finder.castView(view, 2131493209, "field 'tvFullName'");
    view.setOnClickListener(new UpdateFullNameClickListener(this, target));
    view = finder.findRequiredView(source, 2131493005, "field 'errorView'");
    target.errorView = finder.castView(view, 2131493005, "field 'errorView'");
    view = finder.findRequiredView(source, 2131493212, "field 'tvChatActivate' and method 'activateChat'");
    target.tvChatActivate = finder.castView(view, 2131493212, "field 'tvChatActivate'");
    view.setOnClickListener(new ActivateChatClickListener(this, target));
    view = finder.findRequiredView(source, 2131493211, "field 'tvActivateTitle'");
    target.tvActivateTitle = finder.castView(view, 2131493211, "field 'tvActivateTitle'");
    // These four views only get click listeners and are not kept in fields, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, 2131493105, "method 'uploadPic'");
    view.setOnClickListener(new UploadPicClickListener(this, target));
    view = finder.findRequiredView(source, 2131493215, "method 'showAccountSecurity'");
    view.setOnClickListener(new ShowAccountSecurityClickListener(this, target));
    view = finder.findRequiredView(source, 2131493213, "method 'showAddress'");
    view.setOnClickListener(new ShowAddressClickListener(this, target));
    view = finder.findRequiredView(source, 2131493214, "method 'showInvoice'");
    view.setOnClickListener(new ShowInvoiceClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvSex = null;
    target.tvNickName = null;
    target.tvFullName = null;
    target.errorView = null;
    target.tvChatActivate = null;
    target.tvActivateTitle = null;
  }
}
