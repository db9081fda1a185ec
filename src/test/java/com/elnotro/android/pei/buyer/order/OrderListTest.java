/*
 * Runs the orders tab end to end. Each test seeds orders through OrderFlow, starts the app, opens
 * the tab and waits for a list before asserting. The tab opens on the auto order list, and
 * ib_right switches to the normal order list. Radio buttons in each list filter by status, and
 * each change reloads and is waited for again.
 */
package com.elnotro.android.pei.buyer.order;

import android.view.View;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.OrderFragment;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnotro.android.pei.buyer.order.OrderFlow.app;
import static com.elnotro.android.pei.buyer.order.OrderFlow.autoOrder;
import static com.elnotro.android.pei.buyer.order.OrderFlow.buy;
import static com.elnotro.android.pei.buyer.order.OrderFlow.click;
import static com.elnotro.android.pei.buyer.order.OrderFlow.list;
import static com.elnotro.android.pei.buyer.order.OrderFlow.login;
import static com.elnotro.android.pei.buyer.order.OrderFlow.ordersTab;
import static com.elnotro.android.pei.buyer.order.OrderFlow.row;
import static com.elnotro.android.pei.buyer.order.OrderFlow.shows;
import static com.elnotro.android.pei.buyer.order.OrderFlow.started;
import static com.elnotro.android.pei.buyer.order.OrderFlow.text;
import static com.elnotro.android.pei.buyer.order.OrderFlow.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The orders tab: auto and normal orders by status from the server, the cart badge, the
 * empty, error and end-of-pages states.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * The rule's server is reached as app.server; markPaid changes an order's status there without
     * going through the app.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void ordersTabListsAutoAndNormalOrdersByStatus() throws Exception {
        long address = login();
        // One order is paid and one left unpaid, so the unfiltered normal list has 2 rows and the
        // paid filter has 1.
        long paid = buy(address, 101, 1);
        app.server.markPaid(paid);
        buy(address, 102, 2);
        // The only auto order, so the auto list waits for exactly 1 row.
        autoOrder(address, 2, "Tyre valve");
        // This cart item is what the badge counts, awaited below as "1".
        app().cartRepository().addCartItem(301, null, 1).toBlocking().single();
        MainActivity main = AppFlow.startApp();
        OrderFragment tab = ordersTab(main);
        View view = tab.getView();
        View autos = view.findViewById(R.id.auto_order_view);

        waitForList(autos, 1);
        assertEquals("Road King Tyres", text(row(autos, 0), R.id.tv_store));
        assertEquals("Waiting for the store's price", text(row(autos, 0), R.id.tv_order_status));
        AppRule.waitFor(() -> "1".equals(text(view, R.id.tv_unread_number)));
        // The only auto order is still waiting for the store's price, so the unpaid filter is
        // empty and shows the no-content text.
        autos.findViewById(R.id.rb_unpaied).performClick();
        waitForList(autos, 0);
        assertTrue(shows(autos, main.getString(R.string.widget_no_content)));

        click(view.findViewById(R.id.ib_right));
        View orders = view.findViewById(R.id.order_view);
        waitForList(orders, 2);
        assertEquals("Waiting for payment", text(row(orders, 0), R.id.tv_order_status));
        // This filter leaves only the order marked paid.
        orders.findViewById(R.id.rdo_ord_pay).performClick();
        waitForList(orders, 1);
        assertEquals("Paid, waiting to be sent", text(row(orders, 0), R.id.tv_order_status));

        // started then drains the started intents and fails unless one targets CartActivity.
        click(view.findViewById(R.id.ibtn_cart));
        started(main, CartActivity.class);
    }

    @Test
    public void nextPageLoadsAtTheEndAndTheLastPageSaysSo() throws Exception {
        long address = login();
        // Twelve orders, and the first load shows 10, so paging splits them 10 and 2.
        for (int i = 0; i < 12; i++) {
            buy(address, 102, 1);
        }
        MainActivity main = AppFlow.startApp();
        View view = ordersTab(main).getView();
        click(view.findViewById(R.id.ib_right));
        View orders = view.findViewById(R.id.order_view);
        waitForList(orders, 10);
        assertTrue(!shows(orders, main.getString(R.string.widget_no_more_data)));

        // Lays the list out first, so scrollBy has bound rows to scroll past; the large offset
        // reaches the end and asks for the next page.
        row(orders, 0);
        list(orders).scrollBy(0, 100000);
        waitForList(orders, 12);
        // The end-of-data text appears only once the last page, with the 2 remaining orders, is
        // in.
        assertTrue(shows(orders, main.getString(R.string.widget_no_more_data)));
    }

    @Test
    public void withoutLoginTheServerRefusesAndTheListShowsItsError() throws Exception {
        // With no login the server refuses the load, so the error view shows and the adapter stays
        // empty.
        MainActivity main = AppFlow.startApp();
        View autos = ordersTab(main).getView().findViewById(R.id.auto_order_view);
        AppRule.waitFor(() -> autos.findViewById(R.id.error_view).isShown());
        assertEquals(0, list(autos).getAdapter().getItemCount());
    }
}
