/*
 * Adapts a callback of the e type to AssignActivity: each onClick hands the received d straight to
 * dismissAndFinish on the activity given to create.
 */
package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.d;
import cn.pedant.SweetAlert.e;

final class AssignActivityAlertListener implements e {
  private final AssignActivity activity;

  private AssignActivityAlertListener(AssignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(d sweetAlertDialog) {
    activity.dismissAndFinish(sweetAlertDialog);
  }

  public static e create(AssignActivity activity) {
    return new AssignActivityAlertListener(activity);
  }
}
