/*
 * ButterKnife click listener that calls AutoCartView.commit; its base class drops clicks that
 * arrive in quick succession.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
  final AutoCartView$$ViewBinder binder;
  final AutoCartView view;

  CommitClickListener(AutoCartView$$ViewBinder binder, AutoCartView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.commit();
  }
}
