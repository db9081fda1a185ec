/*
 * Singleton that owns the chat notifier. The notifier either plays the default notification tone
 * or posts a status-bar notification for a new message. Notifications are keyed per sender, so a
 * new message from the same sender replaces that sender's earlier notification instead of adding
 * another.
 */
package com.elnotro.android.pei.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;

/**
 * The chat's notifier of new messages.
 */
public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private final Notifier notifier = new Notifier();

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * A message shown in the open chat only sounds the tone; one from another chat goes to the
     * status bar, and a tap there opens that chat.
     */
    public static class Notifier {

        public void viberateAndPlayTone(EMMessage message) {
            // RingtoneManager.getRingtone can return null when no tone can be loaded; then nothing
            // plays.
            Ringtone tone = RingtoneManager.getRingtone(BaseApplication.getInstance(),
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) {
                tone.play();
            }
        }

        public void onNewMsg(EMMessage message) {
            Context context = BaseApplication.getInstance();
            // The title is the saved profile's nickname when there is one, and the sender's id
            // otherwise.
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            // Opens the app's chat screen with the sender under "extra_user_id".
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context.
            Intent intent = new Intent(context, BaseApplication.getInstance().getChatClass())
                    .putExtra("extra_user_id", message.getFrom())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(user != null && user.getNick() != null ? user.getNick() : message.getFrom())
                    .setContentText(context.getString(R.string.new_chat_message))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, message.getFrom().hashCode(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(message.getFrom().hashCode(), notification);
        }
    }
}
