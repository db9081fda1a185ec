/*
 * Runnable that dismisses the PopupWindow given to create when run, for use wherever a Runnable is
 * expected, such as a posted or delayed task.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.PopupWindow;

final class PopupDismissRunnable implements Runnable {

    private final PopupWindow window;

    private PopupDismissRunnable(PopupWindow window) {
        this.window = window;
    }

    public static Runnable create(PopupWindow window) {
        return new PopupDismissRunnable(window);
    }

    @Override
    public void run() {
        window.dismiss();
    }
}
