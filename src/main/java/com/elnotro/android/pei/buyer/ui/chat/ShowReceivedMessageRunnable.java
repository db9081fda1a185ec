/*
 * Wraps a ChatFragment in a Runnable whose run calls showReceivedMessage on it, so that call can
 * be posted or scheduled later through create.
 */
package com.elnotro.android.pei.buyer.ui.chat;

import com.elnotro.android.pei.chat.ui.ChatFragment;

final class ShowReceivedMessageRunnable implements Runnable {
  private final ChatFragment fragment;

  private ShowReceivedMessageRunnable(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ChatFragment fragment) {
    return new ShowReceivedMessageRunnable(fragment);
  }

  @Override public void run() {
    fragment.showReceivedMessage();
  }
}
