/*
 * Binds the phone input and save button of SetPhoneActivity and connects their events. Every text
 * change in the input calls isChanged, which lets the activity enable or disable the save button.
 * A debounced click on the button calls save, and unbind clears both fields.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class SetPhoneActivity$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.SetPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'isChanged'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence text,
        int start,
        int before,
        int count
      ) {
        target.isChanged();
      }

      @Override public void beforeTextChanged(
        CharSequence text,
        int start,
        int count,
        int after
      ) {
      }

      @Override public void afterTextChanged(
        Editable editable
      ) {
      }
    });
    // The same view is both stored in btnSave and given the click listener.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.save();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.btnSave = null;
  }
}
