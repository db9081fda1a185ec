/*
 * Reads back what the push receivers put in the notification bar, as one line per notification
 * with the order id, the title and the screen the tap opens.
 */
package com.elnotro.android.pei.buyer.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Push steps: what the notification bar shows after the push services delivered their messages.
 */
public class PushFlow {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * For each notification shown, the order id and screen its tap opens, and its title.
     */
    public static List<String> notifications() {
        // Running queued main-thread work first makes notifications posted through a handler
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> shown = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            // An intent without an order id gives -1; the short class name is relative to the
            // package, e.g. "11 订单已发货 -> .ui.order.OrderDetailActivity".
            shown.add(opens.getLongExtra("extra_order_id", -1) + " " + n.extras.getString(Notification.EXTRA_TITLE)
                    + " -> " + opens.getComponent().getShortClassName());
        }
        return shown;
    }
}
