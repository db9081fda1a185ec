/*
 * Wraps a ConversationAdapter so that its notifyDataSetChanged call can be handed around as a
 * Runnable and run later by whoever holds the task.
 */
package com.elnotro.android.pei.buyer.ui.main;

import com.elnotro.android.pei.chat.adapter.ConversationAdapter;

final class NotifyDataSetChangedTask implements Runnable {
    private final ConversationAdapter adapter;

    private NotifyDataSetChangedTask(final ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(final ConversationAdapter adapter) {
        return new NotifyDataSetChangedTask(adapter);
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
