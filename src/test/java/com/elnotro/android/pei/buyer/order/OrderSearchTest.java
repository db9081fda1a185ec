/*
 * Opens the order search for store 1 with orders seeded at several stores, and checks the auto
 * list, the normal list, the keyword filter and the picked order. The search screen's decor view
 * serves as the list container for waitForList and row. The screen shows auto orders first, and
 * rb_normal_order switches lists. A tapped row sets the result intent the caller reads.
 */
package com.elnotro.android.pei.buyer.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnotro.android.pei.buyer.order.OrderFlow.autoOrder;
import static com.elnotro.android.pei.buyer.order.OrderFlow.buy;
import static com.elnotro.android.pei.buyer.order.OrderFlow.login;
import static com.elnotro.android.pei.buyer.order.OrderFlow.open;
import static com.elnotro.android.pei.buyer.order.OrderFlow.row;
import static com.elnotro.android.pei.buyer.order.OrderFlow.text;
import static com.elnotro.android.pei.buyer.order.OrderFlow.waitForList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order search the chat screen opens for one store: by keyword, auto or normal orders, and
 * the picked order goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void searchesOneStoresOrdersByKeywordAndReturnsThePickedOne() throws Exception {
        long address = login();
        long pads = buy(address, 101, 1);
        buy(address, 102, 1);
        // The normal list below shows 2 rows, so one of these three orders belongs to another
        // store and is left out.
        buy(address, 301, 1);
        autoOrder(address, 1, "Brake disc");
        // The store id goes in the extra the screen reads; open points the intent at the activity.
        OrderSearchActivity search = open(OrderSearchActivity.class, new Intent().putExtra("extra_store_id", 1L));
        View screen = search.getWindow().getDecorView();
        waitForList(screen, 1);
        assertEquals("Brake disc", text(row(screen, 0), R.id.tv_summary));

        search.findViewById(R.id.rb_normal_order).performClick();
        waitForList(screen, 2);
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        // Lower-case "brake" still matches one of the two normal orders.
        keyword.setText("brake");
        // The search runs on the keyboard's search action, simulated here after the text is set.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForList(screen, 1);
        assertEquals("Ceramic brake pads", text(row(screen, 0), R.id.tv_summary));

        // The tap sets the result right away, so result code and order can be checked without
        // waiting.
        row(screen, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        NetOrder picked = (NetOrder) shadowOf(search).getResultIntent().getSerializableExtra("extra_base_order");
        assertEquals(pads, picked.getOrderId());
    }
}
