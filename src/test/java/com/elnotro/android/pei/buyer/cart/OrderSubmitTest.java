/*
 * Exercises the order submit screen, fed either a cart selection or an auto-cart selection; the
 * user's address and invoice load after the screen starts. The first test switches the address
 * through the address picker, sets a delivery time and a remark, commits, and reads the created
 * order back from the server. The second shows that an auto-cart order finishes with a toast and
 * opens no payment. The third shows that a commit with no address is refused and leaves the cart
 * untouched. Every test waits for the asynchronous loads before tapping anything.
 */
package com.elnotro.android.pei.buyer.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressActivity;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.views.FloatLabelEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void cartOrderIsCommittedWithAddressInvoiceAndRemarkThenPaymentOpens() throws Exception {
        CartFlow.login();
        CartFlow.addAddress();
        // A second address is saved directly through the repository, so the picker has two
        // entries. The screen still opens on the address added first.
        CartFlow.app().buyerInfoRepository().saveAddress(new Address("Han Mei", 110105L, "2 Chaoyang Road",
                null, null, "13800000002", 0)).toBlocking().single();
        CartFlow.addInvoice();
        // Two of item 102 at 35.50 each give the 71.00 sum checked below and again as the order's
        // total cost.
        CartFlow.addToCart(102, 2);
        OrderSubmitActivity submit = CartFlow.start(OrderSubmitActivity.class,
                new Intent().putExtra("extra_store", new ArrayList<CartStore>(CartFlow.serverCart()))).get();
        View page = submit.getWindow().getDecorView();
        // The address and the invoice both arrive after start, so both are waited for before the
        // first tap.
        AppRule.waitFor(() -> CartFlow.text(page, R.id.tv_name).equals("Li Lei")
                && CartFlow.text(page, R.id.tv_invoice).equals("East Repair Ltd"));
        assertEquals("¥71.00", CartFlow.text(page, R.id.tv_sum));

        CartFlow.tap(submit.findViewById(R.id.hk_address));
        AddressActivity addresses = CartFlow.next(submit, AddressActivity.class).get();
        View list = addresses.findViewById(R.id.rvAddress);
        AppRule.waitFor(() -> CartFlow.count(list) == 2);
        View other = CartFlow.row(list, 0);
        // The picker's row order is not relied on: whichever row shows the second address is the
        // one tapped.
        CartFlow.tap(CartFlow.text(other, R.id.tv_name).equals("Han Mei") ? other : CartFlow.row(list, 1));
        // The picker's result code and intent are passed to the submit screen by hand. Only then
        // does the name on the page change.
        shadowOf(submit).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertEquals("Han Mei", CartFlow.text(page, R.id.tv_name));

        CartFlow.tap(submit.findViewById(R.id.hk_deliver_time));
        // The delivery-time picker is a popup window. Its first option is clicked and confirmed,
        // and the text it leaves is kept to compare with the server's order.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.option1).performClick();
        picker.findViewById(R.id.confirm).performClick();
        String deliver = CartFlow.text(page, R.id.tv_deliver_time);
        ((FloatLabelEditText) submit.findViewById(R.id.order_goods_remark)).getEditText().setText("Call first");
        CartFlow.tap(submit.findViewById(R.id.btn_commit));
        // After a commit the screen finishes and starts payment with the new order in
        // extra_base_order, so the finish is waited for before the started intent is read.
        AppRule.waitFor(submit::isFinishing);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is fetched from the server by its id, so every field checked below is what was
        // sent, not what the screen shows.
        NetOrder order = CartFlow.serverOrder(((BaseOrder) pay.getSerializableExtra("extra_base_order")).getOrderId());
        assertEquals("Han Mei", order.getReceiptName());
        assertEquals("East Repair Ltd", order.getInvoiceTitle());
        assertEquals("Call first", order.getMessage());
        assertEquals(deliver, order.getDeliverDate());
        assertEquals(71f, order.getTotalCost(), 0.001);
        // Committing a cart order also empties the server's cart.
        assertTrue(CartFlow.serverCart().isEmpty());
    }

    @Test
    public void autoCartOrderWaitsForTheStoresPriceSoNoPaymentOpens() throws Exception {
        CartFlow.login();
        CartFlow.addAddress();
        CartFlow.addInvoice();
        // The auto-cart item has no price. Committing it ends with the submitted toast and
        // RESULT_OK, and starts no payment screen.
        AutoCart disc = new AutoCart(null, null, "Brake disc", "Front", 1, 2);
        ArrayList<AutoCartStore> stores = new ArrayList<>(Collections.singletonList(
                new AutoCartStore(null, 3L, "East Gate Repair Supply", null, null, "store3", Collections.singletonList(disc))));
        OrderSubmitActivity submit = CartFlow.start(OrderSubmitActivity.class, new Intent().putExtra("extra_auto_store", stores)).get();
        View page = submit.getWindow().getDecorView();
        AppRule.waitFor(() -> CartFlow.text(page, R.id.tv_name).equals("Li Lei")
                && CartFlow.text(page, R.id.tv_invoice).equals("East Repair Ltd"));

        CartFlow.tap(submit.findViewById(R.id.btn_commit));
        AppRule.waitFor(submit::isFinishing);
        assertEquals(submit.getString(R.string.order_submitted_message), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        assertNull(shadowOf(submit).getNextStartedActivity());
        // The first auto order listed for the user's token must hold the brake disc, which proves
        // the order reached the server.
        assertEquals("Brake disc", CartFlow.app().buyerOrderApi().getAutoOrders(CartFlow.app().userRepository().getUser().getToken(),
                0, 1, null, null).toBlocking().single().getData().get(0).getGoods().get(0).getGoodsName());
    }

    @Test
    public void commitWithoutAnAddressIsRefused() throws Exception {
        CartFlow.login();
        // Only an invoice is added here, with no address, so the screen has no address to fill in.
        CartFlow.addInvoice();
        CartFlow.addToCart(102, 1);
        OrderSubmitActivity submit = CartFlow.start(OrderSubmitActivity.class,
                new Intent().putExtra("extra_store", new ArrayList<CartStore>(CartFlow.serverCart()))).get();
        View page = submit.getWindow().getDecorView();
        AppRule.waitFor(() -> CartFlow.text(page, R.id.tv_invoice).equals("East Repair Ltd"));

        CartFlow.tap(submit.findViewById(R.id.btn_commit));
        // The refusal is a toast. The screen stays open and the server cart keeps its single
        // store, so nothing was ordered.
        assertEquals(submit.getString(R.string.err_address), ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isFinishing());
        assertEquals(1, CartFlow.serverCart().size());
    }
}
