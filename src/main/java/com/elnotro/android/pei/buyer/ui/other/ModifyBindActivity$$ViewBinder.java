/*
 * Connects a ModifyBindActivity's verification-code input and button, hint text, mobile and email
 * fields and confirm button to its fields through ButterKnife. bind finds each view by numeric id
 * with findRequiredView and assigns it with castView. Debouncing click listeners make the code
 * button call sendVerifyCode and the confirm button call bind on the activity. unbind nulls all
 * six fields.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.FloatLabelEditText;

public class ModifyBindActivity$$ViewBinder<T extends ModifyBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493085, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, 2131493085, "field 'etVerifyCode'");
    // This view is both stored in btnVerifyCode and given a listener; updateCountdown later
    // enables and disables it.
    view = finder.findRequiredView(source, 2131493086, "field 'btnVerifyCode' and method 'sendVerifyCode'");
    target.btnVerifyCode = finder.castView(view, 2131493086, "field 'btnVerifyCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.sendVerifyCode();
        }
      });
    view = finder.findRequiredView(source, 2131493088, "field 'qaVerifyCode'");
    target.qaVerifyCode = finder.castView(view, 2131493088, "field 'qaVerifyCode'");
    view = finder.findRequiredView(source, 2131493112, "field 'etMobile'");
    target.etMobile = finder.castView(view, 2131493112, "field 'etMobile'");
    view = finder.findRequiredView(source, 2131493145, "field 'etEmail'");
    target.etEmail = finder.castView(view, 2131493145, "field 'etEmail'");
    // The confirm button is likewise stored and wired; its enabled state is set by the activity's
    // text watcher.
    view = finder.findRequiredView(source, 2131493146, "field 'btnEnsure' and method 'bind'");
    target.btnEnsure = finder.castView(view, 2131493146, "field 'btnEnsure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.bind();
        }
      });
  }

  /**
   * Every bound field is cleared here, but the two listeners still capture target until their
   * views are released.
   */
  @Override public void unbind(T target) {
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.qaVerifyCode = null;
    target.etMobile = null;
    target.etEmail = null;
    target.btnEnsure = null;
  }
}
