// Stand-in for the Xiaomi MiPush SDK: base of the app's push receiver. The service's pushes come as
// a broadcast with action ACTION to the app's package, extra "type" (one of the constants below) and
// extra "message" (a MiPushMessage or, for REGISTER_RESULT, a MiPushCommandMessage); onReceive
// calls the matching callback. deliver(...) is the test entry point that sends such a broadcast.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** Action the app's manifest must give its MiPush receiver (receiver.XMMessageReceiver). */
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final int PASS_THROUGH = 1;
    public static final int NOTIFICATION_ARRIVED = 2;
    public static final int NOTIFICATION_CLICKED = 3;
    public static final int REGISTER_RESULT = 4;

    /** Test entry point: the service pushes message of the given type to the app. */
    public static void deliver(Context context, int type, Serializable message) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("type", type).putExtra("message", message));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra("message");
        switch (intent.getIntExtra("type", 0)) {
            case PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) message);
                break;
            case NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) message);
                break;
            case NOTIFICATION_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) message);
                break;
            case REGISTER_RESULT:
                onReceiveRegisterResult(context, (MiPushCommandMessage) message);
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
