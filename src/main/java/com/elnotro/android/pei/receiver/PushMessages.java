/*
 * Content enters through onMessage, which picks one branch by keyword. An order message is parsed
 * with Gson into a PushMessageOrder and passed to onOrderMessage, which builds the detail intent
 * for the app type and then either posts an OrderPushEvent or calls showNotification. Events go
 * through the single EventBus instance, and the app type and foreground state come from
 * BaseApplication.getInstance.
 */
package com.elnotro.android.pei.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.google.gson.Gson;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.AccountForcedLogoutEvent;
import com.elnotro.android.pei.event.CallNoticeEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.event.OrderPushEvent;
import com.elnotro.android.pei.model.PushMessageOrder;

/**
 * What the push receivers do with a message. An order message posts its event while the app is in
 * the foreground, else shows a notification that opens the order's detail; call and logout notices
 * post their events.
 */
final class PushMessages {

    /**
     * No instances are made; every member is static.
     */
    private PushMessages() {
    }

    /**
     * Routes a message by keyword in this order: order, then call or voucher, then forced logout.
     * Only the first matching branch fires.
     */
    static void onMessage(String content) {
        // In this branch the whole content is both searched by keyword and parsed as JSON, so an
        // order message must be valid JSON for PushMessageOrder.
        if (content.contains("订单")) {
            // The evaluation keyword contains the order keyword, so an evaluation message always
            // takes this branch, with evaluated set to true.
            onOrderMessage(new Gson().fromJson(content, PushMessageOrder.class), content.contains("订单评价"));
        } else if (content.contains("电话") || content.contains("通话时间") || content.contains("抵用券")) {
            EventBus.getInstance().post(new CallNoticeEvent());
        } else if (content.contains("另外一台设备") || content.contains("禁用") || content.contains("密码已被管理员重置")) {
            // Content that matches none of the keywords is dropped without any event.
            EventBus.getInstance().post(new AccountForcedLogoutEvent());
        }
    }

    /**
     * The intent is built before the foreground check, so the order id is parsed in both branches
     * even though only the notification uses the intent.
     */
    static void onOrderMessage(PushMessageOrder orderMsg, boolean evaluated) {
        Intent intent = new Intent();
        // App type 1 targets the buyer package's order screen. Any other value targets the
        // seller's.
        if (BaseApplication.getInstance().getAppType() == 1) {
            intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer", "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity"));
        } else {
            intent.setComponent(new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity"));
        }
        // Sets both the intent extra and the message, so the detail screen and any OrderPushEvent
        // subscriber see the same flag.
        if (evaluated) {
            intent.putExtra("order_is_evaluated", true);
            orderMsg.setOrderEvaluated(true);
        }
        // orderId must be numeric, or Long.parseLong throws NumberFormatException.
        intent.putExtra("extra_order_id", Long.parseLong(orderMsg.getOrderId()));
        // A foreground app gets the message only as an event, and no notification is shown.
        if (BaseApplication.getInstance().isForeground()) {
            EventBus.getInstance().post(new OrderPushEvent(orderMsg));
        } else {
            showNotification(orderMsg, intent);
        }
    }

    /**
     * Builds an auto-cancelling order notification that opens the given intent.
     */
    private static void showNotification(PushMessageOrder orderMsg, Intent intent) {
        NotificationManager notificationMgr = (NotificationManager) BaseApplication.getInstance().getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Buyer icon for app type 1, seller icon otherwise.
        int icon = BaseApplication.getInstance().getAppType() == 1
                ? R.drawable.app_notifaction_buyer : R.drawable.app_nofication_seller;

        // The title serves as both the ticker and the content title, and the message text becomes
        // the content text.
        Notification notification = new Notification.Builder(BaseApplication.getInstance()).setTicker(orderMsg.getTitle())
                .setSmallIcon(icon).setContentTitle(orderMsg.getTitle())
                .setContentText(orderMsg.getMsg()).build();

        // Assigning replaces, rather than adds to, the flags set by the builder.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // DEFAULT_ALL requests the default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;

        // The flag is added to the intent object itself, which is then wrapped in the
        // PendingIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random value from 0 to 999 serves as both the PendingIntent request code and the
        // notification id. A repeated value replaces the earlier notification and, with
        // FLAG_UPDATE_CURRENT, its intent extras.
        int requestCode = (int) (Math.random() * 1000.0);
        notification.contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationMgr.notify(requestCode, notification);
    }
}
