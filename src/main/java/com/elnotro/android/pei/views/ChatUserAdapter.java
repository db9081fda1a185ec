/*
 * Shows the chat users for ChatUserPopup in a RecyclerView. ChatUserPopup owns this adapter and
 * supplies the login dialog and the base order. Each row is a ChatUserViewHolder that receives the
 * nickname text, the user object and the popup's current base order when it is bound. setUsers
 * replaces the whole list and redraws every row.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;

class ChatUserAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NetChatUser> users;
    final ChatUserPopup chatUserPopup;

    public ChatUserAdapter(ChatUserPopup chatUserPopup, Context context) {
        this.chatUserPopup = chatUserPopup;
        this.context = context;
    }

    /**
     * Inflates without attaching (false) because RecyclerView attaches rows itself, and hands the
     * row the popup's login dialog so it can ask for login.
     */
    public ChatUserViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new ChatUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_user, viewGroup, false), chatUserPopup.loginDialog);
    }

    public void bindHolder(ChatUserViewHolder customChatUserViewHolder, int i) {
        NetChatUser user = users.get(i);
        customChatUserViewHolder.nicknameView.setText(user.getChatNickName());
        customChatUserViewHolder.user = user;
        // The base order is copied at bind time, so a row holds whatever value the popup had when
        // that row was last bound.
        customChatUserViewHolder.baseOrder = chatUserPopup.baseOrder;
    }

    public void setUsers(List<NetChatUser> list) {
        this.users = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which ChatUserPopup sets before each load, counts as zero rows.
        return this.users == null ? 0 : this.users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        this.bindHolder((ChatUserViewHolder) viewHolder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createHolder(viewGroup, n);
    }
}
