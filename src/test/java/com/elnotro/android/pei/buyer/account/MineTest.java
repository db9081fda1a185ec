/*
 * Covers the Mine tab for a user who is logged in: the counts the server reports, the avatar that
 * stretches when the page is dragged, and the shortcuts out of the tab. It also covers a user who
 * logs out in settings and the way back to home. The first test seeds data over HTTP before the
 * app starts, so the counts can come only from the server.
 */
package com.elnotro.android.pei.buyer.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void guestLogsInFromMineAndSeesNameAndCountsFromServer() throws Exception {
        String base = app.server.baseUrl();
        // The seeding, done apart from the app, gives one favourite good, one favourite store and
        // one unpaid order, so each count below is 1.
        String token = ServerCalls.logIn(base, "buyer1", "123456");
        ServerCalls.post(base, "/app/user/favorite_goods.htm", token, "goodsId", "101");
        ServerCalls.post(base, "/app/user/favorite_store.htm", token, "storeId", "2");
        // The order needs an address; its id is read from the answer's result object.
        String addressId = ServerCalls.post(base, "/app/buyer/new_address.htm", token, "areaId", "440305",
                "receiverName", "Li", "areaInfo", "1 Road", "mobile", "13800000001")
                .getAsJsonObject("result").get("addressId").getAsString();
        ServerCalls.post(base, "/app/buyer/commit_goods.htm", token, "goodsId", "101", "addressId", addressId);

        ActivityController<MainActivity> main = MineFlow.startAtMine();
        MainActivity activity = main.get();
        assertEquals("Log in / Register", MineFlow.text(activity, R.id.tv_name));
        MineFlow.logInFromMine(main, "buyer1", "123456");
        // Once the unpaid badge is visible, the order counts have arrived.
        AppRule.waitFor(() -> activity.findViewById(R.id.tv_un_paied_cnt).getVisibility() == View.VISIBLE);

        assertEquals("Buyer One", MineFlow.text(activity, R.id.tv_name));
        assertEquals("1", MineFlow.text(activity, R.id.tv_goods_fav));
        assertEquals("1", MineFlow.text(activity, R.id.tv_shop_fav));
        assertEquals("1", MineFlow.text(activity, R.id.tv_un_paied_cnt));

        View avatar = activity.findViewById(R.id.iv_avatar);
        // The avatar's width from its layout params, before any drag.
        int size = avatar.getLayoutParams().width;
        View page = activity.findViewById(R.id.scroll_view);
        long t = SystemClock.uptimeMillis();
        // A downward drag on the scroll view from y 100 to y 500 within 60 ms. Partway through,
        // the avatar must be wider; after release it must be back to its original width.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 100, 500, 0));
        assertTrue(avatar.getLayoutParams().width > size);
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
        assertEquals(size, avatar.getLayoutParams().width);

        // The assigned button opens BuyerAssignActivity; next checks that class and takes the
        // intent.
        AccountFlow.click(activity, R.id.btn_assigned);
        AccountFlow.next(activity, BuyerAssignActivity.class);
        // The unpaid shortcut switches tabs inside MainActivity instead of opening a screen.
        AccountFlow.click(activity, R.id.tv_unpaied);
        assertTrue(activity.findViewById(R.id.btn_tab_order).isSelected());
    }

    @Test
    public void afterLogOutInSettingsMineOpensLoginAndBackGoesHome() throws Exception {
        ActivityController<MainActivity> main = MineFlow.startAtMine();
        MineFlow.logInFromMine(main, "buyer2", "123456");
        AccountFlow.click(main.get(), R.id.tv_settings);
        SettingActivity settings = AccountFlow.next(main.get(), SettingActivity.class);
        // Paused while settings is in front, as MineFlow does for login.
        main.pause();
        AccountFlow.logOut(settings);
        MineFlow.comeBack(main, settings);

        // Back on Mine without a session, the main screen opens login by itself.
        LoginActivity login = AccountFlow.next(main.get(), LoginActivity.class);
        main.pause();
        // Leaving login without logging in lands on the home tab, still as a guest.
        login.onBackPressed();
        MineFlow.comeBack(main, login);
        assertTrue(main.get().findViewById(R.id.btn_tab_home).isSelected());
        assertEquals("Log in / Register", MineFlow.text(main.get(), R.id.tv_name));
    }
}
