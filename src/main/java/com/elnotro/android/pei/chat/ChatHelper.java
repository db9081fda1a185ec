/*
 * Process-wide singleton that holds the chat user profiles met so far, in a map keyed by user
 * name. Saving, lookup and reset are synchronized on the instance. Login state is read directly
 * from the chat SDK's current user. logout clears the profiles before calling the SDK.
 */
package com.elnotro.android.pei.chat;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.chat.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's side of the chat SDK: the chat screen class, the login state and the profiles of the
 * chat users met so far, by chat user name.
 */
public class ChatHelper {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final ChatHelper INSTANCE = new ChatHelper();

    private final Map<String, EaseUser> users = new HashMap<>();

    private Class chatClass;

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Run once at start; chatClass is the screen a chat notification opens.
     */
    public void init(Context context, Class chatClass) {
        this.chatClass = chatClass;
    }

    public boolean isLoggedIn() {
        // Logged in means the SDK reports a current user.
        return EMChatManager.getInstance().getCurrentUser() != null;
    }

    public synchronized void saveChatUser(EaseUser user) {
        // A later profile with the same user name replaces the earlier one.
        users.put(user.getUsername(), user);
    }

    /**
     * Null when no profile of that chat user has been saved.
     */
    public synchronized EaseUser getUserInfo(String username) {
        return users.get(username);
    }

    /**
     * Logs out of the chat service and forgets the local chat state.
     */
    public void logout() {
        // The profiles are cleared before the SDK call, so they are gone whatever the logout
        // outcome.
        reset();
        EMChatManager.getInstance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public synchronized void reset() {
        users.clear();
    }
}
