/*
 * Runs two chat scenarios. In the first, a text and a picture are sent, each is checked in the
 * server's message log for the chat user, and then a reply arrives. In the second, the order card
 * is refreshed from the order detail screen and sent as a message, first for the card's own order
 * and then for one picked through order search. Results between activities are handed over by hand
 * with receiveResult. The list is measured and laid out before rows are read by adapter position,
 * and the newest message sits at position 0.
 */
package com.elnotro.android.pei.buyer.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.order.OrderFlow;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chatting with a store: a text and a picture sent (to the chat service and the server's log) and
 * shown, then the store's reply shown; the order card.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void textAndPictureAreSentAndShownThenTheReply() throws Exception {
        ChatFlow.logIn("buyer1");
        // Activation returns the chat user name, which keys the server's message log.
        String me = ChatFlow.activateChat(app.server, "13800000001");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("extra_user_id", "s1001"))
                .setup().get();
        // The message list is waited for before anything is typed, because the send steps and the
        // reads below all need it.
        AppRule.waitFor(() -> chat.findViewById(R.id.lv_msg) != null);
        RecyclerView messages = (RecyclerView) chat.findViewById(R.id.lv_msg);

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Are the pads in stock?");
        chat.findViewById(R.id.btn_send).performClick();
        AppRule.waitFor(() -> app.server.lastMessage(me) != null);
        // textMsg is the field the server's log uses for a text message's body.
        assertEquals("Are the pads in stock?", app.server.lastMessage(me).get("textMsg"));

        // A small temporary file with a .png suffix serves as the picked picture, and only its Uri
        // is passed to the chat.
        File picture = File.createTempFile("car", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        chat.findViewById(R.id.btn_more).performClick();
        ((ViewGroup) chat.findViewById(R.id.extend_menu)).getChildAt(0).performClick();
        // The first entry of the extended menu starts a picker for a result. The file's Uri is
        // returned to the chat as if the user had chosen it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture counts as sent once the log holds an image URL for the latest message.
        AppRule.waitFor(() -> app.server.lastMessage(me).get("imageUrl") != null);
        assertEquals(Arrays.asList("picture", "Are the pads in stock?"), ChatFlow.shownRows(chat));

        ChatFlow.receive("s1001", me, "Yes, come by");
        // The reply makes three messages. Laying the window out at 1080 by 1920 makes view holders
        // exist for all three positions.
        AppRule.waitFor(() -> messages.getAdapter().getItemCount() == 3);
        View decor = chat.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // The newest message comes first: the reply at 0, the picture at 1 and the first text at
        // 2.
        assertEquals("Yes, come by", text(messages, 0));
        assertEquals(View.VISIBLE, messages.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_chat_picture).getVisibility());
        assertEquals("Are the pads in stock?", text(messages, 2));
        View sent = messages.findViewHolderForAdapterPosition(2).itemView;
        // A sent message shows its head image in the right half of its row.
        assertTrue(sent.findViewById(R.id.iv_userhead).getLeft() > sent.getWidth() / 2);
    }

    @Test
    public void orderCardFollowsTheDetailAndSendsItsOrderThenAPickedOne() throws Exception {
        // The address id returned by login is used for both orders.
        long address = OrderFlow.login();
        long disc = OrderFlow.autoOrder(address, 1, "Brake disc");
        OrderFlow.buy(address, 101, 1);
        String me = ChatFlow.activateChat(app.server, "13800000001");
        // The card is built from the auto order before the order is priced, so the card's price
        // shows 0.00.
        AutoOrder listed = OrderFlow.app().orderRepository().getOrderDetail(disc).toBlocking().single().getAutoOrder();
        ChatActivity chat = OrderFlow.open(ChatActivity.class, new Intent()
                .putExtra("extra_user_id", "s1001").putExtra("extra_base_order", new Gson().toJson(listed)));
        RecyclerView messages = (RecyclerView) chat.findViewById(R.id.lv_msg);
        assertEquals("¥0.00", OrderFlow.text(chat.getWindow().getDecorView(), R.id.tv_price));

        // The server prices the order after the card was made. Opening the detail screen and
        // coming back must update the card to 120.50.
        app.server.priceAutoOrder(disc, 120.5f);
        chat.findViewById(R.id.tv_desc).performClick();
        Intent open = shadowOf(chat).getNextStartedActivityForResult().intent;
        OrderDetailActivity detail = OrderFlow.open(OrderDetailActivity.class, open);
        AppRule.waitFor(() -> detail.findViewById(R.id.goods_container) != null
                && ((ViewGroup) detail.findViewById(R.id.goods_container)).getChildCount() == 1);
        // Pressing back on the detail screen sets the result that carries the refreshed order back
        // to the chat.
        detail.onBackPressed();
        shadowOf(chat).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("¥120.50", OrderFlow.text(chat.getWindow().getDecorView(), R.id.tv_price));

        chat.findViewById(R.id.btn_current_order).performClick();
        // Sending the card's order adds one message that mentions the auto order's item, and the
        // server logs it.
        AppRule.waitFor(() -> app.server.lastMessage(me) != null && messages.getAdapter().getItemCount() == 1
                && shown(messages, 0).contains("Brake disc"));

        chat.findViewById(R.id.btn_more).performClick();
        ((ViewGroup) chat.findViewById(R.id.extend_menu)).getChildAt(2).performClick();
        // The third entry of the extended menu opens order search for a result.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        OrderSearchActivity search = OrderFlow.open(OrderSearchActivity.class, pick);
        // one list at a time: a late answer for the auto orders would replace the normal ones
        OrderFlow.waitForList(search.getWindow().getDecorView(), 1);
        search.findViewById(R.id.rb_normal_order).performClick();
        // the auto orders' list also has one row: wait for the normal order's
        AppRule.waitFor(() -> OrderFlow.list(search.getWindow().getDecorView()).getAdapter().getItemCount() == 1
                && "Ceramic brake pads".equals(OrderFlow.text(OrderFlow.row(search.getWindow().getDecorView(), 0), R.id.tv_summary)));
        // Tapping the normal order's row sets the search screen's result. Handing that result to
        // the chat sends a second card, which then shows first.
        OrderFlow.row(search.getWindow().getDecorView(), 0).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRule.waitFor(() -> messages.getAdapter().getItemCount() == 2 && shown(messages, 0).contains("Ceramic brake pads"));
    }

    /**
     * The row's text once the list is laid out (the test drives no frames); the message is sent on
     * a background thread, so the list may be told of it a moment later.
     */
    private static String shown(RecyclerView list, int position) {
        return OrderFlow.text(OrderFlow.layout(list, position), R.id.tv_chatcontent);
    }

    private static String text(RecyclerView list, int position) {
        // Reads a row by adapter position. The list must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_chatcontent)).getText().toString();
    }
}
