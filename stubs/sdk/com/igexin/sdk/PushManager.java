// Stand-in for the Getui push SDK. initialize() gives this install a client id (made once per
// process) and broadcasts it to the app, as the service does after registering. deliverPayload is
// the test entry point for a pass-through message pushed by the service. Both go out as a broadcast
// with action PushConsts.ACTION_BROADCAST to the app's own package, with extras "action"
// (10001/10002), "payload", "taskid", "messageid" and "clientid". sendFeedbackMessage acknowledges a
// message that was delivered and not yet acknowledged.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final Set<String> unacknowledged = new HashSet<>();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The real SDK registers with the Getui service in the background and keeps one client id for
     * the install. This stub answers at once, with an id that lasts only as long as this process.
     */
    public void initialize(Context context) {
        synchronized (this) {
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        broadcast(context, new Intent().putExtra("action", PushConsts.GET_CLIENTID).putExtra("clientid", clientId));
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        synchronized (this) {
            return unacknowledged.remove(taskId + "/" + messageId);
        }
    }

    /** Test entry point: the service pushes a pass-through payload. */
    public void deliverPayload(Context context, String taskId, String messageId, byte[] payload) {
        synchronized (this) {
            unacknowledged.add(taskId + "/" + messageId);
        }
        broadcast(context, new Intent().putExtra("action", PushConsts.GET_MSG_DATA).putExtra("payload", payload)
                .putExtra("taskid", taskId).putExtra("messageid", messageId));
    }

    private static void broadcast(Context context, Intent intent) {
        context.sendBroadcast(intent.setAction(PushConsts.ACTION_BROADCAST).setPackage(context.getPackageName()));
    }
}
