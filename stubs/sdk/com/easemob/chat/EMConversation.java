// Stand-in for the Easemob chat SDK 2.x: the chat with one peer. It stores every message oldest
// first; getAllMessages() is the live list of the loaded ones, always the newest part of the store.
// At login only each conversation's last message stays loaded; loadMoreMsgFromDB pages older ones
// in at the front of that list.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String userName;
    private final List<EMMessage> stored = new ArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public int getAllMsgCount() {
        return stored.size();
    }

    public EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.unread = false;
        }
    }

    public void markMessageAsRead(String msgId) {
        for (EMMessage message : stored) {
            if (message.getMsgId().equals(msgId)) {
                message.unread = false;
            }
        }
    }

    /**
     * Loads up to pageSize stored messages older than startMsgId (with null: the newest ones) that
     * are not loaded yet, puts them at the front of getAllMessages() and returns them.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = stored.size();
        if (startMsgId != null) {
            end = -1;
            for (int i = 0; i < stored.size(); i++) {
                if (stored.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                }
            }
        }
        List<EMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < pageSize; i--) {
            if (!messages.contains(stored.get(i))) {
                page.add(0, stored.get(i));
            }
        }
        messages.addAll(0, page);
        return page;
    }

    void addMessage(EMMessage message) {
        if (!stored.contains(message)) {
            stored.add(message);
            messages.add(message);
        }
    }

    void keepLastLoaded() {
        messages.clear();
        if (!stored.isEmpty()) {
            messages.add(getLastMessage());
        }
    }
}
