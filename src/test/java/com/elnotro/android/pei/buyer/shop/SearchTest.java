package com.elnotro.android.pei.buyer.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ShopFlow.closeAll();
    }

    @Test
    public void hotWordsSuggestionsAndHistoryKeptUntilCleared() throws Exception {
        Activity main = AppFlow.startApp();
        main.findViewById(R.id.tv_search).performClick();
        Intent searchIntent = ShopFlow.started();
        Activity search = ShopFlow.open(searchIntent);
        View hotWords = search.findViewById(R.id.rg_hot_words);
        AppRule.waitFor(() -> ShopFlow.findText(hotWords, "oil filter") != null);

        EditText input = (EditText) search.findViewById(R.id.et_search);
        input.setText("brake");
        ListView suggestions = (ListView) search.findViewById(R.id.lv_suggestions);
        AppRule.waitFor(() -> suggestions.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals("Ceramic brake pads", suggestions.getAdapter().getItem(0));

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = ShopFlow.started();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("brake", result.getStringExtra("extra_filter"));
        assertEquals(0, result.getIntExtra("extra_search_type", -1));

        Activity again = ShopFlow.open(searchIntent);
        ListView history = (ListView) again.findViewById(R.id.lv_history);
        assertEquals("brake", history.getAdapter().getItem(0));
        again.findViewById(R.id.tv_clear_history).performClick();
        ShopFlow.confirmDialog();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, ((ListView) ShopFlow.open(searchIntent).findViewById(R.id.lv_history)).getAdapter().getCount());
    }

    @Test
    public void emptyKeywordIsNotSearched() throws Exception {
        Activity search = ShopFlow.open(ShopFlow.intent(com.elnotro.android.pei.buyer.ui.main.SearchActivity.class));
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.search_empty_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(ShopFlow.started());
    }

    @Test
    public void storeResultsPageAsksAGuestToLogInToChat() throws Exception {
        Intent intent = ShopFlow.intent(SearchResultActivity.class)
                .putExtra("extra_filter", "tyre").putExtra("extra_search_type", 1);
        Activity result = ShopFlow.open(intent);
        assertEquals("http://app.shop.example/app/goods_index.htm?filter=tyre&type=store",
                shadowOf(ShopFlow.webView(result, R.id.webView)).getLastLoadedUrl());

        ShopFlow.callPage(result, R.id.webView, "chatTo", "store2");
        AppRule.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ShopFlow.confirmDialog();
        Intent login = ShopFlow.started();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
