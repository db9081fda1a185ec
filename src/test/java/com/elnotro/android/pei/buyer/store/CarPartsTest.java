/*
 * Exercises the car-parts tab through StoreFinderFlow. Filtering by car type and area lists
 * brands, and tapping a brand lists its stores and writes the brand into the search bar. A store
 * found by search can be made a favourite, and back returns to a store list that still holds it.
 * An empty search leaves the brand picker shown.
 */
package com.elnotro.android.pei.buyer.store;

import android.app.Activity;
import android.view.View;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.account.AccountFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CarPartsTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void brandsOfCarTypeAndAreaThenTheBrandsStores() throws Exception {
        Activity main = StoreFinderFlow.openCarParts();
        StoreFinderFlow.filter(main, "Truck", "Guangdong");
        // The brand lists are compared in full and in order.
        AppRule.waitFor(() -> StoreFinderFlow.brands(main).equals(Arrays.asList("Ford", "Volvo")));

        StoreFinderFlow.tapBrand(main, "Volvo");
        AppRule.waitFor(() -> StoreFinderFlow.stores(main).equals(Collections.singletonList("Road King Tyres")));
        assertEquals("Volvo", ((android.widget.TextView) main.findViewById(R.id.et_search_bar)).getText().toString());
    }

    @Test
    public void storeMadeFavouriteIsInTheFavouritesFromTheServer() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "buyer1", "123456");
        Activity main = StoreFinderFlow.openCarParts();
        StoreFinderFlow.search(main, "Tyres");
        // The search result must be a single store row before row 0 is used.
        AppRule.waitFor(() -> StoreFinderFlow.stores(main).size() == 1);

        StoreFinderFlow.storeRow(main, 0).findViewById(R.id.btn_favorite).performClick();
        // The add_fav_store toast marks the favourite as saved. Back is then expected to show that
        // store in the list and to hide itself.
        AppRule.waitFor(() -> main.getString(R.string.add_fav_store).equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.btn_back).performClick();
        AppRule.waitFor(() -> StoreFinderFlow.stores(main).equals(Collections.singletonList("Road King Tyres"))
                && main.findViewById(R.id.btn_back).getVisibility() == View.GONE);
    }

    @Test
    public void emptySearchKeepsTheBrandPicker() throws Exception {
        Activity main = StoreFinderFlow.openCarParts();
        // With an empty keyword the screen stays on the brands, and the store list is not shown.
        StoreFinderFlow.search(main, "");

        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_brand).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_store).getVisibility());
    }
}
