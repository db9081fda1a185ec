/*
 * Checks the store picker, which is opened with a bare intent. It loads three stores, filters them
 * by a search sent through the editor's search action, and puts the tapped store into its result.
 * Each wait pairs the hidden loading view with the row count, so the count is read from a finished
 * load.
 */
package com.elnotro.android.pei.buyer.cart;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreSelectTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void searchedStoreIsPickedAndReturned() throws Exception {
        // The cart and the auto-cart editor open the picker with a bare intent.
        StoreSelectActivity picker = CartFlow.start(StoreSelectActivity.class, new Intent()).get();
        View stores = ((PullRefreshRecycleView) picker.findViewById(R.id.rv_store)).getRecyclerView();
        View loading = picker.findViewById(R.id.loading_view);
        AppRule.waitFor(() -> loading.getVisibility() == View.GONE && CartFlow.count(stores) == 3);

        EditText search = (EditText) picker.findViewById(R.id.et_search);
        search.setText("Tyres");
        // The search is fired through the editor action, the way the keyboard's search key would
        // fire it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.waitFor(() -> loading.getVisibility() == View.GONE && CartFlow.count(stores) == 1);
        assertEquals("Road King Tyres", CartFlow.text(CartFlow.row(stores, 0), R.id.tvStore));

        CartFlow.tap(CartFlow.row(stores, 0));
        // Tapping a row finishes the picker at once, so no wait is needed. The result carries the
        // filtered store, whose id is 2.
        assertTrue(picker.isFinishing());
        SimpleStore picked = (SimpleStore) shadowOf(picker).getResultIntent().getSerializableExtra("extra_store");
        assertEquals(2, picked.getStoreId());
    }
}
