/*
 * Checks that tapping the sales header on the store search screen reorders the listed stores, and
 * that a second tap reverses that order. It uses the two stores the test data lists under brand
 * BMW.
 */
package com.elnotro.android.pei.buyer.store;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.store.StoreSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void brandsStoresSortedBySalesBothWays() throws Exception {
        Activity search = Robolectric.buildActivity(StoreSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                        .putExtra("extra_store_show_type", 1)).setup().get();
        StoreFinderFlow.filter(search, "All", "All");
        StoreFinderFlow.tapBrand(search, "BMW");
        // Both stores must be listed before any tap, so the first click sorts the full list and
        // not one that is still loading.
        AppRule.waitFor(() -> StoreFinderFlow.stores(search).size() == 2);

        search.findViewById(R.id.tv_store_sales).performClick();
        AppRule.waitFor(() -> StoreFinderFlow.stores(search)
                .equals(Arrays.asList("East Gate Repair Supply", "Bright Auto Parts")));
        // Clicking the same header again must give the reverse order, so this checks a toggle and
        // not a fixed sort.
        search.findViewById(R.id.tv_store_sales).performClick();
        AppRule.waitFor(() -> StoreFinderFlow.stores(search)
                .equals(Arrays.asList("Bright Auto Parts", "East Gate Repair Supply")));
    }
}
