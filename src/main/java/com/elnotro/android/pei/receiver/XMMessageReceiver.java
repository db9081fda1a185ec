/*
 * Handles callbacks from the push SDK. Arriving notifications are routed by keywords in their
 * description, either to order handling or to forced-logout and call-notice events on the app's
 * EventBus. A clicked notification relaunches the app and passes the content along as an extra. A
 * register result stores the returned token as the client id and binds it to the logged-in
 * account. The token is then forwarded by reflection to the chat SDK's push helper, or null is
 * forwarded when registration failed.
 */
package com.elnotro.android.pei.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.hyphenate.util.EMLog;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.event.AccountForcedLogoutEvent;
import com.elnotro.android.pei.event.CallNoticeEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import rx.schedulers.Schedulers;

public class XMMessageReceiver extends PushMessageReceiver {
    /**
     * Tag for the EMLog calls below.
     */
    private static final String TAG = XMMessageReceiver.class.getSimpleName();

    private String mRegId;
    private String mTopic;
    /**
     * Holds the content of the last arrived notification and is overwritten on each arrival.
     */
    private String mMessage;
    private String mAlias;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);

        // Relaunches the app's launcher activity. FLAG_ACTIVITY_NEW_TASK is needed because
        // startActivity is called from a non-Activity context here.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The raw content travels under extra_push_content for the launched activity to read.
        launchIntent.putExtra("extra_push_content", message.getContent());
        context.startActivity(launchIntent);

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String description = message.getDescription();
        mMessage = message.getContent();
        // description must be non-null. Checks run in the order order, logout, call, so a
        // description with both an order keyword and a call keyword handles only the order.
        // Unmatched messages go to super.
        if (description.contains("订单")) {
            // The content is parsed as JSON into PushMessageOrder. The flag is true only when the
            // description also holds the longer evaluation keyword, which begins with the order
            // keyword; a plain order description passes false.
            PushMessages.onOrderMessage(new Gson().fromJson(mMessage, PushMessageOrder.class), description.contains("订单评价"));
        } else if(description.contains("另外一台设备") || description.contains("禁用") || description.contains("密码已被管理员重置")) {
            AccountForcedLogoutEvent accountForcedLogoutEvent = new AccountForcedLogoutEvent();
            // Posted without a payload, so subscribers learn only that a forced logout occurred.
            EventBus.getInstance().post(accountForcedLogoutEvent);
        } else if (description.contains("电话") || description.contains("通话时间") || description.contains("抵用券")) {
            CallNoticeEvent callNoticeEvent = new CallNoticeEvent();
            // Also posted with no data, only as a signal.
            EventBus.getInstance().post(callNoticeEvent);
        } else {
            // Only descriptions that match none of the keyword groups reach the SDK's default
            // handling.
            super.onNotificationMessageArrived(context, message);
        }
    }

    /**
     * 获取token.如果是有效的，则继续传递
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        if ("register".equals(command)) {
            List<String> arguments = message.getCommandArguments();
            // The first command argument is the token. It is null when the list is missing or
            // empty, and that null is then stored and forwarded like a token.
            String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
            // Devices whose Build.MODEL starts with CHE skip storing and binding, but the token
            // still reaches the chat SDK below.
            if (!Build.MODEL.startsWith("CHE")) {
                UserSession store = new UserSession(context);
                store.setClientId(cmdArg1);
                if(store.isLoggedIn()) {
                    UserCommonApi api = new UserCommonApi(context);
                    api.bindPushInfo(store.getUser().getToken(), cmdArg1).subscribeOn(Schedulers.io())
                            .subscribe(new DefaultSubscriber<Void>());
                }
            }

            // A result code of 0 forwards the token; any other code forwards null instead.
            if (message.getResultCode() == 0L) {
                EMLog.d(TAG,"mi push reigster success");
                // 交给环信 SDK 处理小米推送注册返回的 token
                try {
                    // The helper is loaded by name, so the build does not need the class. If the
                    // class is absent, only a stack trace is printed.
                    Class<?> clazz = Class.forName("com.easemob.chat.EMPushNotificationHelper");
                    Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);
                    Method methodGetToken = (instance.getClass().getDeclaredMethod("onReceiveMipushToken",String.class));
                    // Lets the call go through even if the method is not public.
                    methodGetToken.setAccessible(true);
                    methodGetToken.invoke(instance,cmdArg1);//cmdArg1为注册返回的token

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            } else {
                EMLog.d(TAG,"mi push register fail");

                // 注册失败时交给环信 SDK 一个空 token
                try {
                    Class<?> clazz = Class.forName("com.easemob.chat.EMPushNotificationHelper");
                    Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);
                    Method methodGetToken = (instance.getClass().getDeclaredMethod("onReceiveMipushToken", String.class));
                    methodGetToken.setAccessible(true);
                    // The cast makes null a single String argument. A bare null would be taken as
                    // a null argument array.
                    methodGetToken.invoke(instance,(String)null);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
