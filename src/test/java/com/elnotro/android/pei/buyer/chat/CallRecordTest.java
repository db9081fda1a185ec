/*
 * Shows that twelve calls to store 1 appear as ten records, then two more once the list is
 * scrolled to its end, and none after that. Tapping a record while chat is not active opens a
 * dialog but no popup. After activation, the chat manager's current user matches the session's
 * chat user, and a second tap opens a popup that lists the store's two chat users.
 */
package com.elnotro.android.pei.buyer.chat;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.callRecord.CallRecordActivity;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Call records (paged), and from a record the contact popup, with chat activation first.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void recordsComeTenAPageAndTheNextPageAtTheListsEnd() throws Exception {
        ChatFlow.logIn("buyer1");
        ChatFlow.callStore(12);
        CallRecordActivity screen = ChatFlow.openCallRecords();
        RecyclerView list = ((PullRefreshRecycleView) screen.findViewById(R.id.rv_call_records)).getRecyclerView();
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 10);

        View decor = screen.getWindow().getDecorView();
        // The window is measured and laid out by hand at 1080 by 600. This gives the list a
        // height, so the 20000-pixel scroll reaches its last row and asks for the next page.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        list.scrollBy(0, 20000);
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // A second scroll to the end must not load more. The twelve records, ten and then two, are
        // all there are.
        list.scrollBy(0, 20000);
        AppRule.waitFor(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedRecordAsksForChatActivationThenListsTheStoresChatUsers() throws Exception {
        ChatFlow.logIn("buyer1");
        ChatFlow.callStore(1);
        CallRecordActivity screen = ChatFlow.openCallRecords();
        RecyclerView list = ((PullRefreshRecycleView) screen.findViewById(R.id.rv_call_records)).getRecyclerView();
        AppRule.waitFor(() -> list.getChildCount() == 1);

        // Chat is not yet active, so the tap shows a dialog and opens no popup.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Activating through the dialog logs the chat manager in as the chat user stored in the
        // session.
        ChatFlow.activate(app.server, "13800000001");
        String chatUser = new UserSession(RuntimeEnvironment.getApplication()).getChatUser().getChatUserName();
        assertEquals(chatUser, EMChatManager.getInstance().getCurrentUser());

        // The same row tapped again now opens the popup. Its list fills asynchronously, with two
        // users.
        list.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView users = (RecyclerView) popup.getContentView().findViewById(R.id.rv_chat_user);
        AppRule.waitFor(() -> users.getChildCount() == 2);
        assertEquals("Bright sales", ((TextView) users.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }
}
