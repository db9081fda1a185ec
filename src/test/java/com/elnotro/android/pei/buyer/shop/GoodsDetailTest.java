package com.elnotro.android.pei.buyer.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.account.AccountFlow;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ShopFlow.closeAll();
    }

    /**
     * The goods page as the home page opens it, with the page loaded.
     */
    private static Activity openGoods(long goodsId) throws Exception {
        Activity goods = ShopFlow.open(ShopFlow.intent(GoodsDetailActivity.class).putExtra("extra_goods_id", goodsId));
        ShopFlow.pageLoaded(goods, R.id.web_view);
        return goods;
    }

    /**
     * The page answers the screen's request for the chosen goods: count 1 of Ceramic brake pads.
     */
    private static void pageSendsGoods(Activity goods) throws Exception {
        ShopFlow.callPage(goods, R.id.web_view, "setGoodsResult", "1", "1011,", "1", "Bright Auto Parts",
                "Ceramic brake pads", "goods101.png", "199.0", "13900000001");
    }

    @Test
    public void favouriteToggledAddToCartCountsOnServerAndBuyNowSubmits() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "buyer1", "123456");
        Activity goods = openGoods(101);
        View fav = goods.findViewById(R.id.btn_fav);
        AppRule.waitFor(() -> fav.getVisibility() == View.VISIBLE && !fav.isSelected());
        ShopFlow.click(goods, R.id.btn_fav);
        AppRule.waitFor(fav::isSelected);
        Activity again = openGoods(101);
        View favAgain = again.findViewById(R.id.btn_fav);
        AppRule.waitFor(() -> favAgain.getVisibility() == View.VISIBLE && favAgain.isSelected());
        ShopFlow.click(again, R.id.btn_fav);
        AppRule.waitFor(() -> !favAgain.isSelected());

        ShopFlow.click(goods, R.id.btn_add_to_cart);
        pageSendsGoods(goods);
        TextView badge = (TextView) goods.findViewById(R.id.tv_cart_count);
        ShopFlow.waitAnimated(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
        assertEquals(1, app.server.cartCount("buyer1"));

        ShopFlow.click(goods, R.id.btn_buy_now);
        pageSendsGoods(goods);
        Intent submit = ShopFlow.started();
        assertEquals(OrderSubmitActivity.class.getName(), submit.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        CartStore store = ((List<CartStore>) submit.getSerializableExtra("extra_store")).get(0);
        assertEquals("13900000001", store.getStorePhone());
        assertEquals("Ceramic brake pads", store.getGoods().get(0).getGoodsName());
    }

    @Test
    public void guestAddsToCartButIsAskedToLogInToBuy() throws Exception {
        Activity goods = openGoods(301);
        assertEquals(View.GONE, goods.findViewById(R.id.btn_fav).getVisibility());
        ShopFlow.click(goods, R.id.btn_add_to_cart);
        ShopFlow.callPage(goods, R.id.web_view, "setGoodsResult", "2", "", "3", "East Gate Repair Supply",
                "Wiper blade pair", "goods301.png", "58.0", "13900000003");
        TextView badge = (TextView) goods.findViewById(R.id.tv_cart_count);
        ShopFlow.waitAnimated(() -> badge.getText().toString().equals("1"));

        ShopFlow.click(goods, R.id.btn_buy_now);
        ShopFlow.confirmDialog();
        assertEquals(LoginActivity.class.getName(), ShopFlow.started().getComponent().getClassName());
    }

    @Test
    public void ownersOwnGoodsAreNotAddedToTheCart() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "store1", "123456");
        Activity goods = openGoods(101);
        ShopFlow.click(goods, R.id.btn_add_to_cart);
        pageSendsGoods(goods);
        assertEquals(goods.getString(R.string.fail_add_to_cart), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.cartCount("store1"));
        assertFalse(goods.findViewById(R.id.tv_cart_count).getVisibility() == View.VISIBLE);
    }
}
