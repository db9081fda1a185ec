/*
 * Routes the gender dialog's positive button to UserInfoActivity.onSexConfirmed, passing the
 * dialog and button id through unchanged. The constructor is private, so instances come only from
 * create.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.DialogInterface;

final class UserInfoConfirmListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoConfirmListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      DialogInterface dialog,
      int which) {
    activity.onSexConfirmed(dialog, which);
  }

  public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoConfirmListener(activity);
  }
}
