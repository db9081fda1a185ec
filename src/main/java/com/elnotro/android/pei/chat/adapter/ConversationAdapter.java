/*
 * Binds a list of chat conversations to rows. Each row shows the peer's nickname and avatar,
 * looked up by the conversation's user name, a summary of the last message, its relative time and
 * an unread badge. setData replaces the whole list. Each holder remembers the conversation it
 * shows so that taps and confirmed deletions report that conversation to the listener, which does
 * the actual deleting.
 */
package com.elnotro.android.pei.chat.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

/**
 * The conversations: the peer's avatar and nickname, the last message, its time and the unread
 * count. A tap opens one; a long press asks before deleting it.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

    public interface OnConversationClickListener {
        void onConversationSelected(EMConversation conversation);

        void onConversationDeleted(EMConversation conversation);
    }

    private final Context context;
    /**
     * Null until setData is called, and the list then counts as empty.
     */
    private List<EMConversation> conversations;
    private OnConversationClickListener listener;

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EMConversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    public void setConversationClickListener(OnConversationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EMConversation conversation = conversations.get(position);
        // Holders are recycled, so this must be updated on every bind; otherwise a click would
        // report the row's earlier conversation.
        holder.conversation = conversation;
        EaseUserUtils.setUserNickAndParent(conversation.getUserName(), holder.nameView);
        EaseUserUtils.setUserAvatar(conversation.getUserName(), holder.avatarView);
        EMMessage last = conversation.getLastMessage();
        holder.messageView.setText(summary(last));
        // Relative to the current time, for example "5 minutes ago".
        holder.timeView.setText(DateUtils.getRelativeTimeSpanString(last.getMsgTime()));
        int unread = conversation.getUnreadMsgCount();
        // The badge is hidden at zero unread messages; its text is still set.
        holder.unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unreadView.setText(String.valueOf(unread));
    }

    private String summary(EMMessage message) {
        // Pictures and voice messages get fixed labels; every other type is read as a text body.
        switch (message.getType()) {
            case IMAGE:
                return context.getString(R.string.chat_picture);
            case VOICE:
                return context.getString(R.string.chat_voice);
            default:
                return ((TextMessageBody) message.getBody()).getMessage();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final LoadingImageView avatarView;
        final TextView nameView;
        final TextView messageView;
        final TextView timeView;
        final TextView unreadView;
        EMConversation conversation;

        ViewHolder(View view) {
            super(view);
            avatarView = (LoadingImageView) view.findViewById(R.id.iv_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            messageView = (TextView) view.findViewById(R.id.tv_message);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            unreadView = (TextView) view.findViewById(R.id.tv_unread);
            view.setOnClickListener(v -> {
                // Without a listener a tap does nothing.
                if (listener != null) {
                    listener.onConversationSelected(conversation);
                }
            });
            // A long press is always consumed, and only the confirm button reports the deletion;
            // cancel just closes the dialog.
            view.setOnLongClickListener(v -> {
                new AlertDialog.Builder(context)
                        .setMessage(R.string.chat_delete_conversation)
                        .setPositiveButton(R.string.ensure, (dialog, which) -> {
                            if (listener != null) {
                                listener.onConversationDeleted(conversation);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                return true;
            });
        }
    }
}
