package com.elnotro.android.pei.receiver;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.bus.EventBus;
import com.elnotro.android.pei.data.local.PushTokenStore;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.event.AccountForcedLogoutEvent;
import com.elnotro.android.pei.event.CallNoticeEvent;
import com.elnotro.android.pei.event.OrderPushEvent;
import com.elnotro.android.pei.model.PushMessageOrder;

import java.io.UnsupportedEncodingException;

public class HuaWeiReceiver extends PushEventReceiver {

    @Override
    public void onEvent(Context context, com.huawei.android.pushagent.PushReceiver.Event event, Bundle extras) {
        super.onEvent(context, event, extras);
    }

    /**
     * Routes the payload by keyword in this order: order, then call or voucher, then forced
     * logout. Only the first matching branch fires.
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // Every Java runtime must support UTF-8, so the catch below exists only to satisfy the
            // checked exception.
            String content = new String(msg, "UTF-8");
            if (content.indexOf("订单") > 0) {
                PushMessageOrder orderMsg = new Gson().fromJson(content, PushMessageOrder.class);
                if (content.indexOf("订单评价") > 0) {
                    orderMsg.setOrderEvaluated(true);
                }
                // Order events are posted only while the app is in the foreground. Call and logout
                // events are posted regardless.
                if (BaseApplication.getInstance().isForeground()) {
                    OrderPushEvent orderPushEvent = new OrderPushEvent(orderMsg);
                    EventBus.getInstance().post(orderPushEvent);
                }
            } else if (content.indexOf("电话") > 0 || content.indexOf("通话时间") > 0 || content.indexOf("抵用券") > 0) {
                CallNoticeEvent callNoticeEvent = new CallNoticeEvent();
                EventBus.getInstance().post(callNoticeEvent);
            } else if(content.indexOf("另外一台设备") > 0 || content.indexOf("禁用") > 0 || content.indexOf("密码已被管理员重置") > 0) {
                AccountForcedLogoutEvent accountForcedLogoutEvent = new AccountForcedLogoutEvent();
                EventBus.getInstance().post(accountForcedLogoutEvent);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns false on every path, including when no keyword matches.
        return false;
    }


    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // The token is stored even when logged out. It is uploaded with the user's session token
        // only when logged in.
        PushTokenStore store = new PushTokenStore(context);
        store.savePushToken(token);
        if(store.isLoggedIn()) {
            UserCommonApi api = new UserCommonApi(context);
            api.updatePushToken(store.getUser().getToken(), token);
        }
    }

}
