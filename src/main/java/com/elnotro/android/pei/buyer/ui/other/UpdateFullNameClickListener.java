/*
 * Forwards a click to UserInfoActivity.updateFullName. The ButterKnife DebouncingOnClickListener
 * base filters rapid repeat clicks before doClick runs, and the clicked view is ignored.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateFullNameClickListener extends DebouncingOnClickListener {
  private final UserInfoActivity$$ViewBinder binder;
  private final UserInfoActivity target;

  UpdateFullNameClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.updateFullName();
  }
}
