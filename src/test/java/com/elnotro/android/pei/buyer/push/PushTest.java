/*
 * Delivers order messages through the three push receivers and checks the result: in the
 * background each becomes a notification that opens the order details. After login and app start,
 * the push client id is bound to the user on the test server, and a message then becomes an
 * OrderPushEvent on the EventBus with no notification.
 */
package com.elnotro.android.pei.buyer.push;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.event.OrderPushEvent;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnotro.android.pei.buyer.push.PushFlow.app;
import static com.elnotro.android.pei.buyer.push.PushFlow.notifications;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public AppRule app = new AppRule();

    private static String order(long orderId, String title) {
        // Builds a payload with the order id as a JSON string, e.g. order(11, "x") gives
        // {"orderId":"11","title":"x","msg":"order 11"}; the title is not escaped, so it must not
        // contain quotes.
        return "{\"orderId\":\"" + orderId + "\",\"title\":\"" + title + "\",\"msg\":\"order " + orderId + "\"}";
    }

    @Test
    public void anOrderMessageToEachReceiverShowsANotificationThatOpensTheOrder() {
        // Each receiver gets its own order id, 11, 12 and 13, so every notification can be traced
        // to its receiver.
        PushManager.getInstance().deliverPayload(app(), "task1", "msg1", order(11, "订单已发货").getBytes(StandardCharsets.UTF_8));
        PushMessageReceiver.deliver(app(), PushMessageReceiver.NOTIFICATION_ARRIVED, new MiPushMessage(order(12, "订单已付款"), "订单已付款"));
        PushEventReceiver.deliverMessage(app(), order(13, "订单评价").getBytes(StandardCharsets.UTF_8));

        List<String> shown = notifications();
        // Sorted in natural order, the ids decide the order of the lines, whatever order the
        // receivers posted in.
        shown.sort(null);
        assertEquals(Arrays.asList("11 订单已发货 -> .ui.order.OrderDetailActivity",
                "12 订单已付款 -> .ui.order.OrderDetailActivity",
                "13 订单评价 -> .ui.order.OrderDetailActivity"), shown);
    }

    @Test
    public void theClientIdIsBoundOnTheServerAndAnOrderMessageInTheForegroundPostsItsEvent() throws Exception {
        login("buyer1");
        List<OrderPushEvent> events = new ArrayList<>();
        // Subscribed before the app starts, so no event can be missed.
        EventBus.getInstance().observe(OrderPushEvent.class).subscribe(events::add);

        AppFlow.startApp();
        String clientId = new UserSession(app()).getClientId();
        assertNotNull(clientId);
        // The server stores the client id asynchronously, so the test polls until the id it holds
        // for buyer1 matches the session's.
        AppRule.waitFor(() -> clientId.equals(app.server.pushToken("buyer1")));

        PushEventReceiver.deliverMessage(app(), order(21, "订单已发货").getBytes(StandardCharsets.UTF_8));
        // The event is posted asynchronously; exactly one is expected.
        AppRule.waitFor(() -> events.size() == 1);
        assertEquals("21", events.get(0).getOrder().getOrderId());
        // Once the message has become an event, the bar stays empty.
        assertTrue(notifications().isEmpty());
    }
}
