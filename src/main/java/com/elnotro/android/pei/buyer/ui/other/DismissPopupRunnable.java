/*
 * Wraps a PopupWindow in a Runnable so that dismissing it can be posted or scheduled later; each
 * run calls dismiss on the wrapped window.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.widget.PopupWindow;

final class DismissPopupRunnable implements Runnable {
  private final PopupWindow popupWindow;

  private DismissPopupRunnable(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  public static Runnable create(PopupWindow popupWindow) {
    return new DismissPopupRunnable(popupWindow);
  }

  @Override public void run() {
    popupWindow.dismiss();
  }
}
