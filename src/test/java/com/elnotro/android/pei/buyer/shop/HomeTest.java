/*
 * Checks the home screen of the started app against the test server. The seeded floors fill
 * ll_floors. Tapping a goods module opens the goods detail with that goods' id, and a banner page
 * opens a web screen on a help URL. A second test points the stored base_url at an unreachable
 * address to bring up the error view, then restores the URL and reloads through the error view's
 * button.
 */
package com.elnotro.android.pei.buyer.shop;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.web.ShowEnoughReduceActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ShopFlow.closeAll();
    }

    @Test
    public void homeShowsSeedFloorsAndModulesOpenGoodsOrWebPage() throws Exception {
        Activity main = AppFlow.startApp();
        ViewGroup floors = (ViewGroup) main.findViewById(R.id.ll_floors);
        // The server's seed data gives three floor views, and the banner is the first child of the
        // first floor.
        AppRule.waitFor(() -> floors.getChildCount() == 3);
        assertNotNull(ShopFlow.findText(floors, "Tyres"));
        assertEquals(View.GONE, main.findViewById(R.id.no_content_view).getVisibility());

        ((View) ShopFlow.findText(floors, "Oil filter").getParent()).performClick();
        Intent goods = ShopFlow.started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(102L, goods.getLongExtra("extra_goods_id", 0));

        // the banner's second page is a web page
        ViewPager banner = (ViewPager) ((ViewGroup) floors.getChildAt(0)).getChildAt(0);
        // With smooth scrolling off, the pager moves at once. Waiting for three children means the
        // pages around item 1 are built, and the test takes child 1 as the second page.
        banner.setCurrentItem(1, false);
        AppRule.waitFor(() -> banner.getChildCount() == 3);
        banner.getChildAt(1).performClick();
        Intent web = ShopFlow.started();
        assertEquals(ShowEnoughReduceActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("How to order", web.getStringExtra("extra_title"));
        // Opening the started intent loads the help path with id 1, built on the server's base
        // URL.
        Activity page = ShopFlow.open(web);
        assertEquals(app.server.baseUrl() + "/app/open/help_page.htm?id=1",
                shadowOf(ShopFlow.webView(page, R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void failedHomeShowsErrorWhoseRetryReloads() throws Exception {
        // Nothing is expected to listen on port 1 of the loopback address, so the home request
        // fails and shows the error view and the network_error toast. commit() writes
        // synchronously, so the app reads the value when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("base_url", "http://127.0.0.1:1").commit();
        Activity main = AppFlow.startApp();
        View error = main.findViewById(R.id.error_view);
        AppRule.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        // The working base URL has to be back before the retry, or the reload would fail again.
        // The wait then needs three floors and the error view gone at the same time.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("base_url", app.server.baseUrl()).commit();
        error.findViewById(R.id.btn_func).performClick();
        ViewGroup floors = (ViewGroup) main.findViewById(R.id.ll_floors);
        AppRule.waitFor(() -> floors.getChildCount() == 3 && error.getVisibility() == View.GONE);
    }
}
