/*
 * Checks the messages tab end to end. Messages from a peer build one conversation row with the
 * peer's nickname, the newest text and an unread count, and the tab badge sums the unread
 * messages. Tapping the row starts the chat with that peer's id. The test then signs chat out,
 * lets a message arrive, and activates chat again from the mine tab to check that the badge counts
 * the missed message.
 */
package com.elnotro.android.pei.buyer.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.chat.ChatHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab: conversations with the peer's nickname, last message and unread count, the
 * tab badge, and a tap opening the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void arrivingMessageListsItsConversationWithUnreadCountAndOpensTheChat() throws Exception {
        ChatFlow.logIn("buyer1");
        String me = ChatFlow.activateChat(app.server, "13800000001");
        MainActivity main = AppFlow.startApp();
        main.findViewById(R.id.btn_tab_msg).performClick();
        // The list is looked up only once choosing the tab has put it into the view tree.
        AppRule.waitFor(() -> main.findViewById(R.id.lv_conversation) != null);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.lv_conversation);
        assertEquals(0, list.getAdapter().getItemCount());

        ChatFlow.receive("s1001", me, "Your brake pads are ready");
        ChatFlow.receive("s1001", me, "Come by today");
        // Two messages from one sender must yield exactly one row, and the wait lasts until that
        // row carries the sender's nickname.
        AppRule.waitFor(() -> list.getChildCount() == 1
                && "Bright sales".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        View row = list.getChildAt(0);
        // The row shows the later of the two messages, and its unread count of 2 matches the badge
        // on the tab.
        assertEquals("Come by today", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_unread_number)).getText().toString());

        row.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by the sender's id, the first argument given to receive.
        assertEquals("s1001", chat.getStringExtra("extra_user_id"));

        // chat signed out, a message waits; activating again from the mine tab counts it at once,
        // on a badge drawn over the tab's button
        ChatHelper.getInstance().logout();
        ChatFlow.receive("s1001", me, "Still there?");
        main.findViewById(R.id.btn_tab_mine).performClick();
        AppRule.waitFor(() -> main.findViewById(R.id.btn_feedback) != null);
        main.findViewById(R.id.btn_feedback).performClick();
        ChatFlow.activate(app.server, "13800000001");
        View badge = main.findViewById(R.id.tv_unread_number);
        // 3 is the two earlier unread messages plus the one that arrived while signed out, checked
        // with no wait after activation.
        assertEquals("3", ((TextView) badge).getText().toString());
        assertTrue(badge.getZ() >= main.findViewById(R.id.btn_tab_msg).getZ());
    }
}
