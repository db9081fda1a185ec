package com.elnotro.android.pei.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.google.gson.Gson;
import com.hyphenate.util.EMLog;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.bus.EventBus;
import com.elnotro.android.pei.data.local.PushTokenStore;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.event.AccountForcedLogoutEvent;
import com.elnotro.android.pei.event.CallNoticeEvent;
import com.elnotro.android.pei.event.OrderPushEvent;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Xiaomi push receiver. It also hands the registration token to the Easemob SDK through
 * reflection.
 */
public class XMMessageReceiver extends PushMessageReceiver {
    private static final String TAG = XMMessageReceiver.class.getSimpleName();

    private String mRegId;
    private String mTopic;
    private String mMessage;
    private String mAlias;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed because startActivity is called from a receiver context, not from an
        // activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra("extra_push_content", message.getContent());
        context.startActivity(launchIntent);

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String description = message.getDescription();
        mMessage = message.getContent();
        // description must be non-null. Checks run in the order order, logout, call, so a
        // description with both an order keyword and a call keyword posts only the order event.
        // Unmatched messages go to super.
        if (description.indexOf("订单") > 0) {
            Intent intent = new Intent();
            ComponentName cn = null;
            // App type 1 targets the buyer package's order screen. Any other value targets the
            // seller's.
            if (BaseApplication.getInstance().getAppType() == 1) {
                cn = new ComponentName("com.elnotro.android.pei.buyer", "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity");
            } else  {
                cn = new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity");
            }
            intent.setComponent(cn);
            PushMessageOrder orderMsg = new Gson().fromJson(mMessage, PushMessageOrder.class);
            if (description.indexOf("订单评价") > 0) {
                intent.putExtra("order_is_evaluated", true);
                orderMsg.setOrderEvaluated(true);
            }
            // orderId must be numeric, or Long.parseLong throws NumberFormatException before the
            // foreground event is posted.
            long orderId = Long.parseLong(orderMsg.getOrderId());
            intent.putExtra("extra_order_id", orderId);
            if (BaseApplication.getInstance().isForeground()) {
                OrderPushEvent orderPushEvent = new OrderPushEvent(orderMsg);
                EventBus.getInstance().post(orderPushEvent);
            }

        } else if(description.indexOf("另外一台设备") > 0 || description.indexOf("禁用") > 0 || description.indexOf("密码已被管理员重置") > 0) {
            AccountForcedLogoutEvent accountForcedLogoutEvent = new AccountForcedLogoutEvent();
            EventBus.getInstance().post(accountForcedLogoutEvent);
        } else if (description.indexOf("电话") > 0 || description.indexOf("通话时间") > 0 || description.indexOf("抵用券") > 0) {
            CallNoticeEvent callNoticeEvent = new CallNoticeEvent();
            EventBus.getInstance().post(callNoticeEvent);
        } else {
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
            // cmdArg1 is null when no arguments came back. That null is still saved, and uploaded
            // if logged in.
            String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
            // Models whose name starts with "CHE" skip storing and uploading the token.
            if (!Build.MODEL.startsWith("CHE")) {
                PushTokenStore store = new PushTokenStore(context);
                store.savePushToken(cmdArg1);
                if(store.isLoggedIn()) {
                    UserCommonApi api = new UserCommonApi(context);
                    api.updatePushToken(store.getUser().getToken(), cmdArg1);
                }
            }

            // Result code 0 is success. Any other code passes null to Easemob.
            if (message.getResultCode() == 0L) {
                EMLog.d(TAG,"mi push reigster success");
                // 交给环信 SDK 处理小米推送注册返回的 token
                try {
                    Class<?> clazz = Class.forName("com.easemob.chat.EMPushNotificationHelper");
                    // getInstance is static, so the target argument given to invoke is ignored.
                    Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);
                    Method methodGetToken = (instance.getClass().getDeclaredMethod("onReceiveMipushToken",String.class));
                    // setAccessible lets the call reach onReceiveMipushToken even if it is not
                    // public.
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
                    // The cast makes null a single String argument. A bare null would be read as a
                    // null argument array, which means no arguments at all.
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

    /**
     * Builds an auto-cancelling order notification that opens the given intent.
     */
    private void showNotification(PushMessageOrder orderMsg, Intent intent) {
        NotificationManager notificationMgr = (NotificationManager) BaseApplication.getInstance().getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Buyer icon for app type 1, seller icon otherwise.
        int icon = BaseApplication.getInstance().getAppType() == 1
                ? R.drawable.app_notifaction_buyer : R.drawable.app_nofication_seller;

        Notification notification = new Notification.Builder(BaseApplication.getInstance()).setTicker(orderMsg.getTitle())
                .setSmallIcon(icon).setContentTitle(orderMsg.getTitle())
                .setContentText(orderMsg.getMsg()).build();

        // Assigning replaces, rather than adds to, the flags set by the builder.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random value from 0 to 999 serves as both the PendingIntent request code and the
        // notification id. A repeated value replaces the earlier notification and, with
        // FLAG_UPDATE_CURRENT, its intent extras.
        int requestCode = (int) (Math.random() * 1000.0);
        notification.contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationMgr.notify(requestCode, notification);
    }
}
