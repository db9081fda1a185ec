/*
 * Drives the cart screen against the server that the rule provides. Items are added for a
 * logged-in user or a guest, and the cart opens on its normal pane. The tests then change a
 * quantity, delete an item and select goods, and check the commit through the intent that starts
 * order submission. Quantity, delete and selection changes all finish later through the server. So
 * each step waits until the server's cart and the visible list agree before the next step starts.
 */
package com.elnotro.android.pei.buyer.cart;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void normalCartOfTwoStoresChangesQuantityDeletesAndChecksOutTheSelection() throws Exception {
        CartFlow.login();
        CartFlow.addToCart(101, 1);
        CartFlow.addToCart(201, 1);
        // The goods page opens the cart on its normal pane.
        CartActivity cart = CartFlow.start(CartActivity.class, new Intent().putExtra("extra_view_index", 1)).get();
        View stores = cart.findViewById(R.id.rvCart);
        // Two stores give three rows and one store gives two, here and in the guest test, so the
        // list always holds one row more than it has stores.
        AppRule.waitFor(() -> CartFlow.count(stores) == 3);
        assertEquals("Bright Auto Parts", CartFlow.text(CartFlow.row(stores, 0), R.id.tv_store));
        assertEquals("Road King Tyres", CartFlow.text(CartFlow.row(stores, 1), R.id.tv_store));

        // The first store's first item goes from 1 to 2 through child 2 of its quantity widget.
        // The wait reads the server's cart rather than the screen, so the later total is based on
        // a confirmed quantity.
        View pads = CartFlow.row(CartFlow.row(stores, 0).findViewById(R.id.rv_cart_goods), 0);
        ((ViewGroup) pads.findViewById(R.id.number_view)).getChildAt(2).performClick();
        AppRule.waitFor(() -> CartFlow.serverCart().get(0).getGoods().get(0).getGoodsCount() == 2);

        // The second store has only one item, so deleting that item removes the whole store: one
        // store is left on the server and two rows on screen.
        CartFlow.tap(CartFlow.row(CartFlow.row(stores, 1).findViewById(R.id.rv_cart_goods), 0).findViewById(R.id.btn_delete));
        AppRule.waitFor(() -> CartFlow.serverCart().size() == 1 && CartFlow.count(stores) == 2);

        ((CheckBox) CartFlow.row(CartFlow.row(stores, 0).findViewById(R.id.rv_cart_goods), 0)
                .findViewById(R.id.cb_select)).setChecked(true);
        // the total follows the quantity once the server has confirmed it
        AppRule.waitFor(() -> "¥398".equals(CartFlow.text(cart.getWindow().getDecorView(), R.id.tvYuan)));
        // The commit comes only after the total shows 398. By then the selection and the confirmed
        // quantity are both in the cart's state that the submit intent is built from.
        CartFlow.tap(cart.findViewById(R.id.tvCommit));
        Intent submit = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), submit.getComponent().getClassName());
        // Only the selected store is passed on, and it carries the quantity as the server
        // confirmed it, 2 rather than the 1 that was added.
        List<CartStore> chosen = (List<CartStore>) submit.getSerializableExtra("extra_store");
        assertEquals(1, chosen.size());
        assertEquals(2, chosen.get(0).getGoods().get(0).getGoodsCount());
        // the submit screen shows the cart's total for the changed quantity
        View page = CartFlow.start(OrderSubmitActivity.class, submit).get().getWindow().getDecorView();
        // The yuan and penny texts joined together must equal the submit screen's sum, so both
        // screens format the same total the same way.
        assertEquals(CartFlow.text(cart.getWindow().getDecorView(), R.id.tvYuan)
                + CartFlow.text(cart.getWindow().getDecorView(), R.id.tvPenny), CartFlow.text(page, R.id.tv_sum));
    }

    @Test
    public void guestCheckoutAsksForLogin() throws Exception {
        // There is no login here, so the item belongs to a guest cart.
        CartFlow.addToCart(301, 1);
        CartActivity cart = CartFlow.start(CartActivity.class, new Intent().putExtra("extra_view_index", 1)).get();
        View stores = cart.findViewById(R.id.rvCart);
        AppRule.waitFor(() -> CartFlow.count(stores) == 2);
        ((CheckBox) CartFlow.row(stores, 0).findViewById(R.id.cb_select)).setChecked(true);
        // The store row's checkbox selects its goods. Committing without a session must start no
        // activity and show the warning dialog instead.
        CartFlow.tap(cart.findViewById(R.id.tvCommit));
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
        assertEquals(cart.getString(R.string.text_cart_operation_warn), CartFlow.dialogContent());
    }
}
