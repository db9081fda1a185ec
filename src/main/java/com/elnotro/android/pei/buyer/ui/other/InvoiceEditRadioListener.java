/*
 * Forwards a RadioGroup selection change, with the group and the checked button id, to
 * InvoiceEditActivity.onHeaderChecked. Instances come only from create, since the constructor is
 * private.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.widget.RadioGroup;

final class InvoiceEditRadioListener implements RadioGroup.OnCheckedChangeListener {
  private final InvoiceEditActivity activity;

  private InvoiceEditRadioListener(InvoiceEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(
      android.widget.RadioGroup group,
      int checkedId) {
    activity.onHeaderChecked(group, checkedId);
  }

  public static RadioGroup.OnCheckedChangeListener create(InvoiceEditActivity activity) {
    return new InvoiceEditRadioListener(activity);
  }
}
