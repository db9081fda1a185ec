/*
 * Broadcast receiver that, on each delivery, calls the static method a on c with the context and
 * then a on the result with the app id string.
 */
package com.elnotro.android.pei.buyer.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.c.a.b.g.c;

public class AppRegister extends BroadcastReceiver {

    /**
     * Runs for every broadcast this receiver gets and ignores the intent's action and extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        c.a(context, null).a("YOUR_WECHAT_APP_ID");
    }
}
