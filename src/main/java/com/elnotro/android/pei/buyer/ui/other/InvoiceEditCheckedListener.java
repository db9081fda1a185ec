/*
 * Forwards a CompoundButton checked-state change, with the button and its new state, to
 * InvoiceEditActivity.updateDefault. The constructor is private, so instances come only from
 * create, each bound to one activity.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.widget.CompoundButton;

final class InvoiceEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final InvoiceEditActivity activity;

  private InvoiceEditCheckedListener(InvoiceEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(
      android.widget.CompoundButton buttonView,
      boolean isChecked) {
    activity.updateDefault(buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(InvoiceEditActivity activity) {
    return new InvoiceEditCheckedListener(activity);
  }
}
