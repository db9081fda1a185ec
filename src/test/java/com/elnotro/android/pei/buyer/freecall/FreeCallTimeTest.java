/*
 * Builds call-time history through the API and checks the remaining-time detail screen. A received
 * order adds order time, and one long call plus eleven short calls spend free time. The screen
 * reports both balances as minutes and bars and lists records ten at a time. Scrolling the
 * laid-out list to its end loads the rest, and the oldest record, the order's, opens that order's
 * detail.
 */
package com.elnotro.android.pei.buyer.freecall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.row;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FreeCallTimeTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void minutesComeFromTheServersSecondsRecordsPageAndAnOrderRecordOpensItsOrder() throws Exception {
        String token = login("buyer1");
        // a received order earns 120 s of order time; a 150 s call spends free time (600 s a user)
        long addressId = app().buyerInfoApi().createAddress(token,
                new Address("Li", 440305L, "1 Road", "518000", null, "13800000001", 1)).toBlocking().first();
        OrderResult order = app().buyerOrderApi().commitGoods(token, 101, 1, new ArrayList<>(), 0, addressId, "1",
                Collections.singletonList(new StoreItem(1L, 0, null, null)), null).toBlocking().first();
        // The order is paid, shipped and then confirmed by the buyer, which makes it received so
        // that it earns its order time.
        app.server.markPaid(order.getOrderId());
        app.server.markShipped(order.getOrderId());
        app().buyerOrderApi().confirmOrder(token, order.getOrderId()).toBlocking().first();
        app().mobileCommonApi().addMobileRecordToStore(token, "13800000001", "13900000001", "store1", 1, 150, 1)
                .toBlocking().first();
        // eleven 1 s calls more: 13 records, a page and a bit
        for (int i = 0; i < 11; i++) {
            app().mobileCommonApi().addMobileRecordToStore(token, "13800000001", "13900000001", "store1", 1, 1, 1)
                    .toBlocking().first();
        }

        RemainderCallTimeDetailActivity screen = open(RemainderCallTimeDetailActivity.class, new Intent());
        RecyclerView records = ((PullRefreshRecycleView) screen.findViewById(R.id.rv_records)).getRecyclerView();
        // The first page holds 10 records, and the free-time text appears only once the balance
        // has loaded.
        AppRule.waitFor(() -> records.getAdapter().getItemCount() == 10 && text(screen, R.id.tv_free_time).length() > 0);
        // Calls spend 150 + 11 × 1 = 161 s of the 600 s free time, which leaves 439 s, or 7.3 min;
        // the expected text shows 7 of 10 min.
        assertEquals("Free time: 7 of 10 min left", text(screen, R.id.tv_free_time));
        // The bar follows whole minutes: 7 of 10 gives 70, not the 73 that 439 of 600 s would
        // give.
        assertEquals(70, ((ProgressBar) screen.findViewById(R.id.pb_free_bar)).getProgress());
        // The calls leave order time untouched, so its 120 s shows as 2 of 2 min and a full bar.
        assertEquals("Order time: 2 of 2 min left", text(screen, R.id.tv_order_time));
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.pb_order_bar)).getProgress());

        // newest first: the calls, then the order's time on the second page, loaded at the list's end,
        // also when the first page fits a phone's screen
        View decor = screen.getWindow().getDecorView();
        // Measuring and laying out the window at a fixed phone size gives the list real bounds, so
        // the scroll below can reach its end.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // A distance far beyond the content runs the list to its bottom.
        records.scrollBy(0, 100000);
        AppRule.waitFor(() -> records.getAdapter().getItemCount() == 13);
        // Position 12, the last of 13 in newest-first order, is the oldest record, the order's.
        row(records, 12).performClick();
        Intent detail = started(screen, "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity");
        assertEquals(order.getOrderId(), detail.getLongExtra("extra_order_id", 0));
    }
}
