/*
 * Binds one chat's messages to a list whose position 0 shows the newest message. Each row has a
 * time, the sender's avatar and a bubble. The bubble shows text, a voice message's length, or a
 * picture loaded from the local file when it exists and from the server otherwise. Each holder
 * keeps the message it shows, so bubble, avatar and resend taps report that message to the
 * listener. A bubble tap the listener does not consume opens a picture through the EventBus or
 * plays a voice message in place.
 */
package com.elnotro.android.pei.chat.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.MessageHolder;
import com.elnotro.android.pei.views.LoadingImageView;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The messages of one chat for a reversed list: position 0 is the newest message, the last item of
 * the conversation's list. Sent messages sit on the right, received ones on the left; a failed one
 * has a resend button. A tap on a picture posts a MessageHolder for the image viewer.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolderView> {

    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onResendClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onBubbleLongClick(EMMessage message);
    }

    private final Context context;
    /**
     * Null until setData is called, and the list then counts as empty.
     */
    private List<EMMessage> messages;
    private MessageListItemClickListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EMMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public MessageHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolderView(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolderView holder, int position) {
        // The index is mirrored: with 5 messages, position 0 binds index 4 (the newest) and
        // position 4 binds index 0.
        EMMessage message = messages.get(messages.size() - 1 - position);
        holder.message = message;
        boolean sent = message.getDirect() == EMMessage.Direct.SEND;
        // One layout serves both directions: RTL mirrors the row so that sent messages sit on the
        // right.
        holder.itemView.setLayoutDirection(sent ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        holder.timeView.setText(DateUtils.getRelativeTimeSpanString(message.getMsgTime()));
        EaseUserUtils.setUserAvatar(message.getFrom(), holder.avatarView);
        // The resend button appears only for messages whose status is FAIL.
        holder.resendView.setVisibility(message.getStatus() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        // The text view carries both text and voice-length content; the image view is shown only
        // for pictures.
        holder.textView.setVisibility(message.getType() == EMMessage.Type.IMAGE ? View.GONE : View.VISIBLE);
        holder.imageView.setVisibility(message.getType() == EMMessage.Type.IMAGE ? View.VISIBLE : View.GONE);
        if (message.getType() == EMMessage.Type.TXT) {
            holder.textView.setText(textOf(message));
        } else if (message.getType() == EMMessage.Type.VOICE) {
            holder.textView.setText(context.getString(R.string.chat_voice_length,
                    ((VoiceMessageBody) message.getBody()).getLength()));
        } else {
            holder.imageView.loadImage(fileUrl((FileMessageBody) message.getBody()));
        }
    }

    /**
     * A shared order is a text message with the order card in its "msgtype" attribute.
     */
    private static String textOf(EMMessage message) {
        try {
            // Needs a "msgtype" attribute holding a "track" object. Its desc and price go on two
            // lines, and optString gives "" for a missing key. A missing attribute or track
            // throws, and the plain text is shown instead.
            JSONObject track = message.getJSONObjectAttribute("msgtype").getJSONObject("track");
            return track.optString("desc") + "\n" + track.optString("price");
        } catch (EaseMobException | org.json.JSONException e) {
            return ((TextMessageBody) message.getBody()).getMessage();
        }
    }

    private static String fileUrl(FileMessageBody body) {
        return new File(body.getLocalUrl()).exists() ? "file://" + body.getLocalUrl() : body.getRemoteUrl();
    }

    private static void play(FileMessageBody body) {
        // A new player is made for each tap. It is released when playback completes, or right away
        // if setup fails.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(new File(body.getLocalUrl()).exists() ? body.getLocalUrl() : body.getRemoteUrl());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
        }
    }

    class MessageHolderView extends RecyclerView.ViewHolder {
        final TextView timeView;
        final LoadingImageView avatarView;
        final TextView textView;
        final LoadingImageView imageView;
        final View resendView;
        EMMessage message;

        MessageHolderView(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.tv_msg_time);
            avatarView = (LoadingImageView) view.findViewById(R.id.iv_userhead);
            textView = (TextView) view.findViewById(R.id.tv_chatcontent);
            imageView = (LoadingImageView) view.findViewById(R.id.iv_chat_picture);
            resendView = view.findViewById(R.id.btn_msg_resend);
            View bubble = view.findViewById(R.id.bubble);
            bubble.setOnClickListener(v -> onBubbleClick());
            bubble.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onBubbleLongClick(message);
                }
                return true;
            });
            avatarView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserAvatarClick(message.getFrom());
                }
            });
            resendView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onResendClick(message);
                    // The whole list is redrawn after a resend so the message's new status shows.
                    notifyDataSetChanged();
                }
            });
        }

        private void onBubbleClick() {
            // When the listener returns true it takes over the tap entirely.
            if (listener != null && listener.onBubbleClick(message)) {
                return;
            }
            if (message.getType() == EMMessage.Type.IMAGE) {
                // The MessageHolder is posted for the image viewer to pick up.
                EventBus.getInstance().post(new MessageHolder(message));
            } else if (message.getType() == EMMessage.Type.VOICE) {
                play((FileMessageBody) message.getBody());
            }
        }
    }
}
