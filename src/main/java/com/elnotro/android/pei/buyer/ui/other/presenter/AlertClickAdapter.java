/*
 * Turns a SweetAlertDialog button click into a call to AddressPresenter.deleteAddress and passes
 * the clicked dialog along. Instances come only from create, because the constructor is private.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class AlertClickAdapter implements SweetAlertDialog.OnSweetClickListener {
  private final AddressPresenter helper;

  private AlertClickAdapter(AddressPresenter helper) { 
    this.helper = helper; 
  }

  public static SweetAlertDialog.OnSweetClickListener create(AddressPresenter helper) {
    return new AlertClickAdapter(helper);
  }

  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
     helper.deleteAddress(sweetAlertDialog); 
  }
}
