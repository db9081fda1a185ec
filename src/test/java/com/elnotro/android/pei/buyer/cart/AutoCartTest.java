/*
 * Covers auto carts: drafts, each with a store and a list of goods, that the buyer prepares before
 * ordering. The first test adds a draft through AutoCreationActivity, with a store picked in
 * StoreSelectActivity. It then returns to the cart, finds the draft reloaded and submits it. The
 * second checks that a store account cannot choose its own store. Screens are chained with
 * CartFlow.next, which reads the intent each screen started, and results are passed back with
 * Robolectric's receiveResult.
 */
package com.elnotro.android.pei.buyer.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoCartTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void draftWithAPickedStoreIsSavedReloadedAndSubmitted() throws Exception {
        CartFlow.login();
        // The orders tab opens the cart on its auto pane.
        ActivityController<CartActivity> screen = CartFlow.start(CartActivity.class, new Intent());
        CartActivity cart = screen.get();
        View list = cart.findViewById(R.id.rv_auto_cart);
        // The pane holds two items before the draft is added and three after, which is how the
        // reload is detected below.
        AppRule.waitFor(() -> CartFlow.count(list) == 2);
        // The new-draft entry sits in the first row and starts the editor.
        CartFlow.tap(CartFlow.row(list, 0).findViewById(R.id.tv_new_auto_cart));

        AutoCreationActivity editor = CartFlow.next(cart, AutoCreationActivity.class).get();
        AppRule.waitFor(() -> editor.findViewById(R.id.et_name) != null);
        ((FloatLabelEditText) editor.findViewById(R.id.et_name)).getEditText().setText("Brake disc");
        ((EditText) editor.findViewById(R.id.et_count)).setText("2");
        CartFlow.tap(editor.findViewById(R.id.tvStoreSelect));
        StoreSelectActivity picker = CartFlow.next(editor, StoreSelectActivity.class).get();
        View stores = picker.findViewById(R.id.rv_store);
        AppRule.waitFor(() -> picker.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The second store row is tapped; it is the store with id 2 that the submission later
        // carries.
        CartFlow.tap(CartFlow.row(((com.elnotro.android.pei.views.PullRefreshRecycleView) stores).getRecyclerView(), 1));
        AppRule.waitFor(picker::isFinishing);
        // Results do not travel between Robolectric activities on their own, so the picker's code
        // and data are handed to the editor here.
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Road King Tyres", CartFlow.text(editor.getWindow().getDecorView(), R.id.tvStore));

        CartFlow.tap(editor.findViewById(R.id.btnAddCart));
        // Adding asks for confirmation, and the editor closes only after the dialog's animation
        // and delays have run.
        CartFlow.confirm();
        CartFlow.waitFinishing(editor);

        // Back on the cart the draft is read again from the local store.
        screen.pause().resume();
        // The extra item means the draft came back from the local store.
        AppRule.waitFor(() -> CartFlow.count(list) == 3);
        // The new draft appears in the second row.
        View draft = CartFlow.row(list, 1);
        assertEquals("Road King Tyres", CartFlow.text(draft, R.id.tv_store));
        assertEquals("Brake disc", CartFlow.text(CartFlow.row(draft.findViewById(R.id.rv_goods), 0), R.id.tv_goods));
        ((CheckBox) draft.findViewById(R.id.cb_select)).setChecked(true);
        // With the draft checked, commit starts OrderSubmitActivity and passes it the chosen
        // stores.
        CartFlow.tap(cart.findViewById(R.id.tv_commit));
        Intent submit = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), submit.getComponent().getClassName());
        // The goods count 2 is the number typed into et_count above.
        List<AutoCartStore> chosen = (List<AutoCartStore>) submit.getSerializableExtra("extra_auto_store");
        assertEquals(2L, (long) chosen.get(0).getStoreId());
        assertEquals(2, chosen.get(0).getGoods().get(0).getGoodsCount());
    }

    @Test
    public void storeOwnerCannotOrderFromOwnStore() throws Exception {
        CartFlow.login("store1");
        AutoCreationActivity editor = CartFlow.start(AutoCreationActivity.class, new Intent()).get();
        CartFlow.tap(editor.findViewById(R.id.tvStoreSelect));
        // The store is built from JSON with id 1, as a picker would return it, so the editor meets
        // the logged-in store's own id.
        SimpleStore own = new Gson().fromJson("{\"storeId\":1,\"storeName\":\"Bright Auto Parts\"}", SimpleStore.class);
        // The result is delivered without opening the picker, and the editor must reject it.
        shadowOf(editor).receiveResult(new Intent(editor, StoreSelectActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("extra_store", own));
        assertEquals(editor.getString(R.string.invalid_self_seller), ShadowToast.getTextOfLatestToast());
        // The select button stays visible, so no store was taken.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tvStoreSelect).getVisibility());
    }
}
