// Stand-in for the Huawei push SDK: holds the kinds of events the service reports to
// com.huawei.android.pushagent.api.PushEventReceiver.onEvent.
package com.huawei.android.pushagent;

public class PushReceiver {
    public enum Event {
        NOTIFICATION_OPENED
    }
}
