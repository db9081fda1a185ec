/*
 * Handles events from the push agent. Pass-through payloads are decoded as UTF-8 and handed to
 * PushMessages.onMessage. A new token is stored as the client id and, when a user is logged in,
 * bound to that account on the server.
 */
package com.elnotro.android.pei.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.android.pushagent.api.PushEventReceiver;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import java.io.UnsupportedEncodingException;

import rx.schedulers.Schedulers;

public class HuaWeiReceiver extends PushEventReceiver {

    @Override
    public void onEvent(Context context, com.huawei.android.pushagent.PushReceiver.Event event, Bundle extras) {
        super.onEvent(context, event, extras);
    }

    /**
     * Routes the payload by keyword (PushMessages.onMessage).
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            PushMessages.onMessage(new String(msg, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }
        // Returns false after the hand-off, whether or not decoding succeeded.
        return false;
    }


    @Override
    public void onToken(Context context, String token, Bundle extras) {
        UserSession store = new UserSession(context);
        // The token is stored even when no user is logged in; only the server bind depends on the
        // login.
        store.setClientId(token);
        if(store.isLoggedIn()) {
            UserCommonApi api = new UserCommonApi(context);
            // The bind is subscribed on the io scheduler. Nothing here waits for its outcome or
            // reacts to it.
            api.bindPushInfo(store.getUser().getToken(), token).subscribeOn(Schedulers.io())
                    .subscribe(new DefaultSubscriber<Void>());
        }
    }

}
