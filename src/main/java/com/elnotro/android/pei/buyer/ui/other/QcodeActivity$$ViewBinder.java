/*
 * Binds the QR code screen's views into its activity. bind looks up the required image view and
 * error view in the source and stores them in the target's fields, and unbind sets both fields
 * back to null.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class QcodeActivity$$ViewBinder<T extends QcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQcode'");
    target.ivQcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQcode'");
    view = finder.findRequiredView(source, R.id.view_error, "field 'errorView'");
    target.errorView = view;
  }

  @Override public void unbind(T target) {
    target.ivQcode = null;
    target.errorView = null;
  }
}
