/*
 * Routes a tap on a gender dialog item to UserInfoActivity.onSexSelected, passing the dialog and
 * the tapped item index through unchanged. The constructor is private, so instances come only from
 * create.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.DialogInterface;

final class UserInfoSexChoiceListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoSexChoiceListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      DialogInterface dialog,
      int which) {
    activity.onSexSelected(dialog, which);
  }

  public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoSexChoiceListener(activity);
  }
}
