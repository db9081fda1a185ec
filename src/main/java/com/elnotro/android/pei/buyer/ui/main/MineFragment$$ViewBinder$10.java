/*
 * Click listener that the binder attaches to the send-back entry; doClick calls
 * MineFragment.showSendBack, which opens order tab 6 in the hosting MainActivity.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$10 extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineFragment$$ViewBinder$10(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.showSendBack();
  }
}
