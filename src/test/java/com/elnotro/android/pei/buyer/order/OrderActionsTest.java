/*
 * Exercises order actions through the UI against the server and checks both the label the screen
 * shows and the status the server holds. The list test uses an unpaid order and a shipped order on
 * the orders tab, where the same action button confirms, pays or deletes depending on the order's
 * status. The detail test confirms and returns a shipped order and cancels an auto order. Each
 * action that changes an order is followed by confirm() before the test waits for the new label.
 */
package com.elnotro.android.pei.buyer.order;

import android.content.Intent;
import android.view.View;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.data.net.base.ServerException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnotro.android.pei.buyer.order.OrderFlow.autoOrder;
import static com.elnotro.android.pei.buyer.order.OrderFlow.buy;
import static com.elnotro.android.pei.buyer.order.OrderFlow.click;
import static com.elnotro.android.pei.buyer.order.OrderFlow.confirm;
import static com.elnotro.android.pei.buyer.order.OrderFlow.login;
import static com.elnotro.android.pei.buyer.order.OrderFlow.open;
import static com.elnotro.android.pei.buyer.order.OrderFlow.ordersTab;
import static com.elnotro.android.pei.buyer.order.OrderFlow.row;
import static com.elnotro.android.pei.buyer.order.OrderFlow.started;
import static com.elnotro.android.pei.buyer.order.OrderFlow.status;
import static com.elnotro.android.pei.buyer.order.OrderFlow.text;
import static com.elnotro.android.pei.buyer.order.OrderFlow.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Order actions from the orders tab and from the order detail change the order on the server,
 * and the list or the detail shows the new status.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void listActionsConfirmCancelDeleteAndPay() throws Exception {
        long address = login();
        long unpaid = buy(address, 102, 1);
        long sent = buy(address, 101, 1);
        app.server.markPaid(sent);
        // Paid then shipped makes this order one the buyer can confirm as received.
        app.server.markShipped(sent);
        MainActivity main = AppFlow.startApp();
        View view = ordersTab(main).getView();
        view.findViewById(R.id.ib_right).performClick();
        View orders = view.findViewById(R.id.order_view);
        // Both rows are awaited before any tap, so the row positions used below hold.
        waitForList(orders, 2);

        // Row 0 holds the order bought second, the shipped one, whose action confirms receipt.
        click(row(orders, 0).findViewById(R.id.btn_action));
        confirm();
        AppRule.waitFor(() -> "Completed".equals(text(row(orders, 0), R.id.tv_order_status)));
        // The server keeps status 4 for the order that the list labels Completed.
        assertEquals(4, status(sent));

        click(row(orders, 1).findViewById(R.id.btn_action));
        // On the unpaid order, the same button opens payment instead.
        started(main, PayActivity.class);

        click(row(orders, 1).findViewById(R.id.btn_cancel));
        confirm();
        AppRule.waitFor(() -> "Cancelled".equals(text(row(orders, 1), R.id.tv_order_status)));
        assertEquals(7, status(unpaid));

        // After cancelling, the row's action button deletes the order.
        click(row(orders, 1).findViewById(R.id.btn_action));
        confirm();
        waitForList(orders, 1);
        try {
            status(unpaid);
            fail("a deleted order is still there");
        } catch (ServerException e) {
            // A deleted order can no longer be read, and the server answers with error 1001005.
            assertEquals(1001005, e.getCode());
        }
    }

    @Test
    public void detailActionsConfirmReturnAndCancel() throws Exception {
        long address = login();
        long sent = buy(address, 101, 1);
        app.server.markPaid(sent);
        app.server.markShipped(sent);
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("extra_order_id", sent));
        AppRule.waitFor(() -> "Sent".equals(text(detail.getWindow().getDecorView(), R.id.tv_status)));

        click(detail.findViewById(R.id.btn_action));
        confirm();
        AppRule.waitFor(() -> "Completed".equals(text(detail.getWindow().getDecorView(), R.id.tv_status)));
        assertEquals(4, status(sent));

        click(detail.findViewById(R.id.btn_after_sale));
        confirm();
        AppRule.waitFor(() -> "Returned".equals(text(detail.getWindow().getDecorView(), R.id.tv_status)));
        // Status 6 goes with the Returned label, and after that the after-sale button is hidden.
        assertEquals(6, status(sent));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_after_sale).getVisibility());

        long auto = autoOrder(address, 2, "Tyre valve");
        OrderDetailActivity autoDetail = open(OrderDetailActivity.class, new Intent().putExtra("extra_order_id", auto));
        // the layout's buttons show before the order has loaded: wait for its status
        AppRule.waitFor(() -> !text(autoDetail.getWindow().getDecorView(), R.id.tv_status).isEmpty()
                && autoDetail.findViewById(R.id.btn_cancel).isShown());
        click(autoDetail.findViewById(R.id.btn_cancel));
        confirm();
        AppRule.waitFor(() -> "Cancelled".equals(text(autoDetail.getWindow().getDecorView(), R.id.tv_status)));
        // Cancelling gives status 7, the same code the list test saw for its cancelled order.
        assertEquals(7, status(auto));
    }
}
