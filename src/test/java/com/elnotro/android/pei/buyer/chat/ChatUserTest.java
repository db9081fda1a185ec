/*
 * Drives the chat account screen against the app's server. After logging in and activating chat,
 * one test edits the chat nickname through the nickname editor and reopens the screen to read it
 * back. The other logs chat out through the confirmation dialog. Both need ChatFlow to log in and
 * activate chat before the screen opens, because the screen loads its nickname from the server.
 */
package com.elnotro.android.pei.buyer.chat;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.ChatUserActivity;
import com.elnotro.android.pei.buyer.ui.other.NickNameActivity;
import com.elnotro.android.pei.chat.ChatHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat account screen: the chat nickname changed on the server, and chat log out.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUserTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void chatNicknameIsSavedOnTheServer() throws Exception {
        ChatFlow.logIn("buyer1");
        ChatFlow.activateChat(app.server, "13800000001");
        ChatUserActivity screen = ChatFlow.openChatUser();
        TextView nickname = (TextView) screen.findViewById(R.id.tv_nickname);
        // The nickname arrives asynchronously, so the test polls until it shows before tapping it.
        AppRule.waitFor(() -> "Buyer One".equals(nickname.getText().toString()));

        nickname.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals("Buyer One", edit.getStringExtra("extra_chat_nickname"));
        // The editor is built from the exact intent the screen started, so it receives the current
        // nickname extra checked just above.
        NickNameActivity editor = Robolectric.buildActivity(NickNameActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_value)).setText("Parts buyer");
        editor.findViewById(R.id.tool_bar_save).performClick();
        // The editor finishes once saving is done, so waiting on it places the reload after the
        // save.
        AppRule.waitFor(editor::isFinishing);

        // A fresh screen is opened so the name must come from the server again, not from the view
        // that was edited.
        TextView reloaded = (TextView) ChatFlow.openChatUser().findViewById(R.id.tv_nickname);
        AppRule.waitFor(() -> "Parts buyer".equals(reloaded.getText().toString()));
    }

    @Test
    public void chatLogoutKeepsTheShopLogin() throws Exception {
        ChatFlow.logIn("buyer1");
        ChatFlow.activateChat(app.server, "13800000001");
        ChatUserActivity screen = ChatFlow.openChatUser();
        AppRule.waitFor(() -> true);

        screen.findViewById(R.id.btn_logout).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppRule.waitFor(screen::isFinishing);
        // Chat is signed out while the shop account stays logged in, so the two sessions are
        // separate.
        assertFalse(ChatHelper.getInstance().isLoggedIn());
        assertTrue(com.elnotro.android.pei.buyer.account.AccountFlow.session().isLoggedIn());
    }
}
