// Stand-in for the Easemob chat SDK 2.x: keeps the Xiaomi push token the app hands over by
// reflection (getInstance, onReceiveMipushToken) for offline-message pushes; null = none.
package com.easemob.chat;

public class EMPushNotificationHelper {
    private static final EMPushNotificationHelper INSTANCE = new EMPushNotificationHelper();

    private String mipushToken;

    public static EMPushNotificationHelper getInstance() {
        return INSTANCE;
    }

    void onReceiveMipushToken(String token) {
        mipushToken = token;
    }
}
