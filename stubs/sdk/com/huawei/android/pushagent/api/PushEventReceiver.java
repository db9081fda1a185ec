// Stand-in for the Huawei push SDK: base of the app's push receiver. The service's pushes come as a
// broadcast with action ACTION to the app's package: extra "token" (String) -> onToken, extra "msg"
// (bytes) -> onPushMsg, extra "event" (an Event name) -> onEvent; the intent's extras are passed as
// the Bundle. deliverToken, deliverMessage and deliverEvent are the test entry points.
package com.huawei.android.pushagent.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.android.pushagent.PushReceiver;

public abstract class PushEventReceiver extends BroadcastReceiver {
    /** Action the app's manifest must give its Huawei receiver (receiver.HuaWeiReceiver). */
    public static final String ACTION = "com.huawei.android.push.intent.RECEIVE";

    public static void deliverToken(Context context, String token) {
        send(context, new Intent().putExtra("token", token));
    }

    public static void deliverMessage(Context context, byte[] msg) {
        send(context, new Intent().putExtra("msg", msg));
    }

    public static void deliverEvent(Context context, PushReceiver.Event event) {
        send(context, new Intent().putExtra("event", event.name()));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setAction(ACTION).setPackage(context.getPackageName()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (extras.containsKey("token")) {
            onToken(context, extras.getString("token"), extras);
        } else if (extras.containsKey("msg")) {
            onPushMsg(context, extras.getByteArray("msg"), extras);
        } else if (extras.containsKey("event")) {
            onEvent(context, PushReceiver.Event.valueOf(extras.getString("event")), extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
    }
}
