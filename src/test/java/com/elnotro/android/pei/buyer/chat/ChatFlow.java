/*
 * Helpers that put the app into the state the chat tests need and read back what the chat screen
 * shows. Some helpers call the app's own API objects from the application component and block on
 * their observables. Others drive the real activation dialog, or push a message into the chat
 * manager. The tests call logIn first, because callStore reads the token from the session.
 */
package com.elnotro.android.pei.buyer.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.account.AccountFlow;
import com.elnotro.android.pei.buyer.ui.callRecord.CallRecordActivity;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.other.ChatUserActivity;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.util.Encryptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Chat steps shared by the chat tests: logging in, calls made through the app's API, the call
 * record screen and the chat activation dialog.
 */
public class ChatFlow {

    public static void logIn(String account) throws Exception {
        // Logs in through the login screen, with the password shared by the tests' accounts.
        AccountFlow.logIn(AccountFlow.openLogin(), account, "123456");
    }

    /**
     * Free calls from the logged-in user to the owner of store 1, as the free-call screen asks for them.
     */
    public static void callStore(int times) {
        // The API comes from the app's component, so the calls reach the same server the screens
        // use. Each call blocks until it is answered, and each one yields one call record.
        FreeCallCommonApi api = ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent().freeCallCommonApi();
        String token = AccountFlow.session().getUser().getToken();
        for (int i = 0; i < times; i++) {
            // The caller and callee numbers and the store are fixed, so every call here is the
            // same call repeated.
            api.freeCall2(token, "13800000001", "13900000001", "store1").toBlocking().single();
        }
    }

    /**
     * Activates chat through the app's own calls (code to the mobile, chat_register, chat login),
     * as the activation dialog does; returns the chat user name.
     */
    public static String activateChat(ShopServer server, String mobile) {
        AppComponent component = ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // A code is requested first, so the server holds one for lastCode to return. That code is
        // then encrypted with Encryptor and bound to the mobile, and the binding yields the chat
        // user name.
        component.appCommonApi().sendVerifyCode(1, mobile, null, 3).toBlocking().single();
        return component.userRepository().bindMobile(mobile, Encryptor.encrypt(server.lastCode(mobile)))
                .toBlocking().single().getChatUserName();
    }

    /**
     * A message from the peer to the chat user, pushed as the chat service does.
     */
    public static void receive(String from, String to, String text) {
        // A text message addressed to the chat user, with its sender set to the peer, so that it
        // is delivered as incoming from that peer.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        EMChatManager.getInstance().deliverIncoming(message);
    }

    public static ChatUserActivity openChatUser() {
        return Robolectric.buildActivity(ChatUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatUserActivity.class)).setup().get();
    }

    public static CallRecordActivity openCallRecords() {
        return Robolectric.buildActivity(CallRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallRecordActivity.class)).setup().get();
    }

    /**
     * Fills in the activation dialog now showing: the mobile, the code the server sent to it, then
     * activates; waits for the chat login.
     */
    public static void activate(ShopServer server, String mobile) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(mobile);
        dialog.findViewById(R.id.btn_verify_code).performClick();
        // the countdown starts once the app holds the server's answer
        TextView send = (TextView) dialog.findViewById(R.id.btn_verify_code);
        // Two conditions must both hold: the server has issued a code, and the button text
        // contains a digit, which marks the countdown.
        AppRule.waitFor(() -> server.lastCode(mobile) != null && send.getText().toString().matches(".*\\d.*"));
        ((EditText) dialog.findViewById(R.id.et_verify_code)).setText(server.lastCode(mobile));
        dialog.findViewById(R.id.btn_activate).performClick();
        // Returns only after the chat helper reports a login and the dialog has closed.
        AppRule.waitFor(() -> ChatHelper.getInstance().isLoggedIn() && !dialog.isShowing());
    }

    /**
     * What each row of the chat's message list shows (its text, or "picture"), once the screen has
     * run what it posted for the next half second.
     */
    public static List<String> shownRows(ChatActivity chat) {
        // Advances the main looper by half a second, so posts delayed within that time run before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.lv_msg);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as a picture when its picture view is visible; otherwise its text view
            // is read. Only attached children are read, in the order the views appear.
            rows.add(row.findViewById(R.id.iv_chat_picture).getVisibility() == View.VISIBLE ? "picture"
                    : ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
        }
        return rows;
    }
}
