/*
 * Holds one chat-user row: a nickname label plus call and message buttons that act on the user and
 * base order the adapter sets when binding. The call button dials the user's mobile number. The
 * message button opens the app's chat screen for that user when chat is logged in, or shows the
 * login dialog otherwise.
 */
package com.elnotro.android.pei.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.util.PhoneIntents;

import java.lang.ref.WeakReference;

class ChatUserViewHolder extends RecyclerView.ViewHolder {
    TextView nicknameView;
    NetChatUser user;
    String baseOrder;
    /**
     * Held weakly so a row does not keep the dialog alive; the message click skips the dialog once
     * it has been collected.
     */
    private WeakReference<LoadingDialog> loginDialog;

    public ChatUserViewHolder(final View view, LoadingDialog loginDialog) {
        super(view);
        this.loginDialog = new WeakReference<LoadingDialog>(loginDialog);
        nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        view.findViewById(R.id.ib_call).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p1) {
                onCallClick(view, p1);
            }
        });
        view.findViewById(R.id.ib_msg).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p1) {
                onMessageClick(view, p1);
            }
        });
    }

    final void onMessageClick(View itemView, View view) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            // The chat activity class comes from the application, and the user's chat name and the
            // base order travel as extras under the keys shown.
            itemView.getContext().startActivity(new Intent(itemView.getContext(), BaseApplication.getInstance().getChatClass()).putExtra("extra_user_id", user.getChatUserName()).putExtra("extra_base_order", baseOrder));
        } else if (loginDialog.get() != null) {
            loginDialog.get().show();
        }
    }

    final void onCallClick(View itemView, View view) {
        // Uses the user last bound to this row; PhoneIntents builds the dial intent from the
        // mobile number.
        itemView.getContext().startActivity(PhoneIntents.dialIntent(user.getChatMobile()));
    }
}
