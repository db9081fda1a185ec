/*
 * Turns a SweetAlertDialog button click into a call to AddressEditActivity.updateAddress, passing
 * the dialog along. The constructor is private, so instances come only from create.
 */
package com.elnotro.android.pei.buyer.ui.other;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class AddressEditAlertListener implements SweetAlertDialog.OnSweetClickListener {
  private final AddressEditActivity activity;

  private AddressEditAlertListener(AddressEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      SweetAlertDialog sweetAlertDialog) {
    activity.updateAddress(sweetAlertDialog);
  }

  public static SweetAlertDialog.OnSweetClickListener create(AddressEditActivity activity) {
    return new AddressEditAlertListener(activity);
  }
}
