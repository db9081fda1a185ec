/*
 * Routes view clicks to AssignActivity.onNextClicked, passing the clicked view along; create is
 * the only way to build one, since the constructor is private.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class AssignActivityClickListener implements View.OnClickListener {
  private final AssignActivity activity;

  private AssignActivityClickListener(AssignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onNextClicked(view);
  }

  public static View.OnClickListener create(AssignActivity activity) {
    return new AssignActivityClickListener(activity);
  }
}
