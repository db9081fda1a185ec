// Stand-in for the Getui push SDK: the broadcast the stand-in PushManager sends to the app's
// receiver, and the values of its "action" extra.
package com.igexin.sdk;

public class PushConsts {
    /** Action the app's manifest must give its Getui receiver (receiver.PushReceiver). */
    public static final String ACTION_BROADCAST = "com.igexin.sdk.action.broadcast";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
}
