/*
 * Forwards a CompoundButton checked-state change, with the button and its new state, to
 * AddressEditActivity.updateDefault. The constructor is private, so instances come only from
 * create, each bound to one activity.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.widget.CompoundButton;

final class AddressEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final AddressEditActivity activity;

  private AddressEditCheckedListener(AddressEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(
      android.widget.CompoundButton buttonView,
      boolean isChecked) {
    activity.updateDefault(buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(AddressEditActivity activity) {
    return new AddressEditCheckedListener(activity);
  }
}
