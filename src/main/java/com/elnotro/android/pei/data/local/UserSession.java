/*
 * Keeps every session value as a string in the private user_session preferences. Objects go in as
 * Gson JSON through write and come back through read, so each getter builds a new object, and
 * changes to it are lost unless it is set again. Writes use apply, so they are visible at once and
 * reach the disk later.
 */
package com.elnotro.android.pei.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The logged-in user, its chat account, its assign info and the push client id, kept in shared
 * preferences so every instance sees the same session.
 */
public class UserSession {

    private static final String KEY_USER = "user";
    private static final String KEY_CHAT_USER = "chat_user";
    private static final String KEY_ASSIGN_INFO = "assign_info";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_LOCAL_PHONE = "local_phone";

    private final SharedPreferences prefs;

    private final Gson gson = new Gson();

    @Inject
    public UserSession(Context context) {
        prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        // A missing key gives null, so a fresh install has no user, chat user or assign info.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // Putting null removes the key, so setting null clears that value and a later read gives
        // null.
        prefs.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public User currentUser() {
        return read(KEY_USER, User.class);
    }

    public User getUser() {
        return currentUser();
    }

    public void setCurrentUser(User user) {
        write(KEY_USER, user);
    }

    public boolean isLoggedIn() {
        User user = currentUser();
        // A stored user with no token counts as logged out, although getUser still returns it.
        return user != null && user.getToken() != null;
    }

    public NetChatUser getChatUser() {
        return read(KEY_CHAT_USER, NetChatUser.class);
    }

    public void setChatUser(NetChatUser chatUser) {
        write(KEY_CHAT_USER, chatUser);
    }

    public AssignInfo getAssignInfo() {
        return read(KEY_ASSIGN_INFO, AssignInfo.class);
    }

    public void setAssignInfo(AssignInfo assignInfo) {
        write(KEY_ASSIGN_INFO, assignInfo);
    }

    public String getClientId() {
        return prefs.getString(KEY_CLIENT_ID, null);
    }

    public void setClientId(String clientId) {
        prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
    }

    /**
     * The phone number of this device, as the user set it.
     */
    public void setLocalPhone(String phone) {
        prefs.edit().putString(KEY_LOCAL_PHONE, phone).apply();
    }

    /**
     * Forgets the user and its chat account and assign info; the push client id and the local phone
     * stay, as they belong to the device.
     */
    public void clearUser() {
        // One editor removes all three keys in a single apply, so they are cleared together.
        prefs.edit().remove(KEY_USER).remove(KEY_CHAT_USER).remove(KEY_ASSIGN_INFO).apply();
    }

    public void clearAll() {
        // Same effect as clearUser, so the client id and the local phone remain.
        clearUser();
    }
}
