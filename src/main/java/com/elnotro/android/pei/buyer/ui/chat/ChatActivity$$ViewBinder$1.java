/*
 * Click listener for the back button that ChatActivity$$ViewBinder attaches; on each click its
 * ButterKnife debouncing base lets through, it calls ChatActivity.back, which finishes the
 * activity.
 */
package com.elnotro.android.pei.buyer.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ChatActivity$$ViewBinder binder;
  final ChatActivity activity;

  ChatActivity$$ViewBinder$1(ChatActivity$$ViewBinder binder, ChatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.back();
  }
}
