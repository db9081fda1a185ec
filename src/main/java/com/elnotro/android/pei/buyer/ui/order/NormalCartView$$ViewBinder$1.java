/*
 * Debounced click listener that the binder puts on tvCommit; each click it accepts calls
 * NormalCartView.commit, which posts a cart submit event.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalCartView$$ViewBinder$1 extends DebouncingOnClickListener {
  final NormalCartView$$ViewBinder binder;

  final NormalCartView view;

  NormalCartView$$ViewBinder$1(NormalCartView$$ViewBinder binder, NormalCartView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View clicked) {
    view.commit();
  }
}
