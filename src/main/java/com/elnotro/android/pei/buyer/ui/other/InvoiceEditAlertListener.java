/*
 * Turns a SweetAlertDialog button click into a call to InvoiceEditActivity.updateInvoice, passing
 * the dialog along. The constructor is private, so instances come only from create.
 */
package com.elnotro.android.pei.buyer.ui.other;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class InvoiceEditAlertListener implements SweetAlertDialog.OnSweetClickListener {
  private final InvoiceEditActivity activity;

  private InvoiceEditAlertListener(InvoiceEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      SweetAlertDialog sweetAlertDialog) {
    activity.updateInvoice(sweetAlertDialog);
  }

  public static SweetAlertDialog.OnSweetClickListener create(InvoiceEditActivity activity) {
    return new InvoiceEditAlertListener(activity);
  }
}
