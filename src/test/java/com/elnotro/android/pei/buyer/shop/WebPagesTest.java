/*
 * Opens each web-backed screen straight from an intent and checks what it loads and how its bridge
 * behaves. The help page uses the given URL, title and a single-column layout. The advertisement
 * adds a scheme to its URL and starts the main screen when finished. The favourite goods page
 * sends the session token in a header. An addCart call from the page either starts
 * AutoCreationActivity with the store's data or, for a guest, leads to login.
 */
package com.elnotro.android.pei.buyer.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.account.AccountFlow;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.web.AdvertisementActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsCollectionActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsListActivity;
import com.elnotro.android.pei.buyer.ui.web.WebCommonActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ShopFlow.closeAll();
    }

    @Test
    public void helpPageShowsItsUrlAndTitleInOneColumn() throws Exception {
        String url = app.server.baseUrl() + "/app/open/help_page.htm?id=2";
        Activity help = ShopFlow.open(ShopFlow.intent(WebCommonActivity.class).putExtra("extra_help_url", url)
                .putExtra("extra_help_title", "Returns").putExtra("extra_hor_enable", false));
        WebView web = ShopFlow.webView(help, R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("Returns", ((TextView) help.findViewById(R.id.tool_bar_title)).getText().toString());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, web.getSettings().getLayoutAlgorithm());
    }

    @Test
    public void advertisementGetsASchemeAndLeavesIntoTheMainScreen() throws Exception {
        Activity ad = ShopFlow.open(ShopFlow.intent(AdvertisementActivity.class)
                .putExtra("extra_url", "app.shop.example/ad/1").putExtra("extra_title", "Spring sale"));
        assertEquals("http://app.shop.example/ad/1", shadowOf(ShopFlow.webView(ad, R.id.web_view)).getLastLoadedUrl());
        ad.finish();
        // The intent started right after finish() names MainActivity.
        assertEquals(MainActivity.class.getName(), ShopFlow.started().getComponent().getClassName());
    }

    @Test
    public void favouriteGoodsPageCarriesTheTokenAndItsAddToCartOpensTheStoresAutoCart() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "buyer1", "123456");
        Activity favourites = ShopFlow.open(ShopFlow.intent(GoodsCollectionActivity.class));
        WebView web = ShopFlow.webView(favourites, R.id.web_view);
        // The URL is built on the server's base URL, and the header carries the token of the
        // session AccountFlow logged in.
        assertEquals(app.server.baseUrl() + "/app/user/goods_favorite.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals(AccountFlow.session().getUser().getToken(),
                shadowOf(web).getLastAdditionalHttpHeaders().get("X-Auth-Token"));

        ShopFlow.pageLoaded(favourites, R.id.web_view);
        // Once the page reports finished, the toolbar is GONE.
        assertEquals(View.GONE, favourites.findViewById(R.id.tool_bar).getVisibility());
        ShopFlow.callPage(favourites, R.id.web_view, "addCart", "store1");
        // A one-element array lets the lambda keep the intent it polled. A lambda can capture only
        // effectively final locals, and started() removes what it returns, so the intent must be
        // saved when it is seen.
        Intent[] started = new Intent[1];
        AppRule.waitFor(() -> (started[0] = ShopFlow.started()) != null);
        assertEquals(AutoCreationActivity.class.getName(), started[0].getComponent().getClassName());
        // The store name in the AutoCartStore comes from the server for the store passed to
        // addCart.
        assertEquals("Bright Auto Parts",
                ((AutoCartStore) started[0].getSerializableExtra("extra_auto_store")).getStoreName());
    }

    @Test
    public void storeGoodsListContactsTheStoreButAsksAGuestToLogInToAddToCart() throws Exception {
        Activity list = ShopFlow.open(ShopFlow.intent(GoodsListActivity.class)
                .putExtra("extra_url", "app.shop.example/app/store_goods.htm?store=2")
                .putExtra("extra_store_user_name", "store2"));
        // As a guest, addCart raises a confirm dialog, and the dialog shows up later, hence the
        // wait.
        ShopFlow.callPage(list, R.id.web_view, "addCart", "store2");
        AppRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShopFlow.confirmDialog();
        assertEquals(LoginActivity.class.getName(), ShopFlow.started().getComponent().getClassName());

        // Contacting the store needs no login. The started intent carries an AutoCartStore, and
        // the final null check shows no second screen was started.
        ShopFlow.click(list, R.id.tv_contact_store);
        Intent[] started = new Intent[1];
        AppRule.waitFor(() -> (started[0] = ShopFlow.started()) != null);
        assertEquals("Road King Tyres",
                ((AutoCartStore) started[0].getSerializableExtra("extra_auto_store")).getStoreName());
        assertNull(ShopFlow.started());
    }
}
