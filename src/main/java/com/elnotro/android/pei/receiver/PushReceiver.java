/*
 * Handles broadcasts from the push SDK by switching on the bundle's action value. One branch
 * carries a pass-through message, which is acknowledged to the SDK and then logged, kept and
 * handed to PushMessages. Another carries the device's client id, which is saved in the user
 * session and, for a logged-in user, sent to the server with the user's token.
 */
package com.elnotro.android.pei.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import rx.schedulers.Schedulers;

public class PushReceiver extends BroadcastReceiver {

    /**
     * 收到的透传数据
     */
    public static StringBuilder receivedPayloads = new StringBuilder();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");
                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                // The receipt goes out before the payload check, so it is sent even when no
                // payload came.
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
                if (payload != null) {
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String data = new String(payload);
                    Log.d("GetuiSdkDemo", "receiver payload : " + data);
                    // Static, so payloads from every broadcast pile up for the life of the
                    // process, one per line, and nothing here trims them.
                    receivedPayloads .append(data).append("\n");
                    PushMessages.onMessage(data);
                }
                break;
            case 10002:
                String clientId = bundle.getString("clientid");

                // The client id is stored whether or not a user is logged in; only the server bind
                // depends on the login.
                UserSession userSession = new UserSession(context);
                userSession.setClientId(clientId);
                if (userSession.isLoggedIn()) {
                    // The bind request runs on the io scheduler and its result goes to a
                    // DefaultSubscriber; the receiver does not wait for it.
                    UserCommonApi userCommonApi = new UserCommonApi(context);
                    userCommonApi.bindPushInfo(userSession.getUser().getToken(),
                            clientId).subscribeOn(Schedulers.io()).subscribe(new DefaultSubscriber<Void>());
                }
                break;


            default:
                break;

        }
    }
}
