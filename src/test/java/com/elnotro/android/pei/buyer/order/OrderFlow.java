/*
 * Helpers the order tests call in order: first they seed server data through the app's own
 * component graph, blocking on each Rx call, then they drive Robolectric screens and read their
 * views. login must run first, because buy, autoOrder and autoPhoto use the token of the user it
 * stored, and its address id feeds them. ordersTab, list, row and waitForList work on a list
 * container view that holds a pull-refresh list and a loading view. row forces a layout pass so
 * that view holders exist. click, confirm, shows and started cover taps, dialogs, text lookup and
 * the intents screens start.
 */
package com.elnotro.android.pei.buyer.order;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.OrderFragment;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the order tests: a logged-in buyer with orders placed through the app's own API, the
 * orders tab, order lists and the confirm dialogs.
 */
public class OrderFlow {

    /**
     * Every seeding helper goes through this graph from the Robolectric application, so it uses
     * the same repositories as the screens under test.
     */
    public static AppComponent app() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /**
     * Read from the user repository at each call, so it gives the token of whichever login ran
     * last; callers rely on login having stored one.
     */
    private static String token() {
        return app().userRepository().getUser().getToken();
    }

    /**
     * Logs buyer1 in (password 123456) and gives it a default address; answers the address id.
     */
    public static long login() {
        // first() blocks until login emits, so the session holds the token before saveAddress
        // needs it; the login result itself is discarded.
        app().userRepository().login2("buyer1", "123456").toBlocking().first();
        // single() fails unless the save emits exactly one value, so a broken save stops the test
        // here and not later in a screen.
        return app().buyerInfoRepository().saveAddress(new Address("Li Lei", 440305L, "1 Keyuan Road",
                null, null, "13800000001", 1)).toBlocking().single();
    }

    /**
     * A normal order of count goodsId, unpaid; answers its id.
     */
    public static long buy(long addressId, long goodsId, int count) {
        // Only goods, count and address vary; the other arguments are fixed, so every order is
        // placed the same way, and the id comes from the one blocking response.
        return app().buyerOrderApi().commitGoods(token(), goodsId, count, null, 0, addressId, "online",
                new ArrayList<>(), "Any time").toBlocking().single().getOrderId();
    }

    /**
     * An auto order at the store with one goods line per name, waiting for the store's price. Each
     * line has one photo, a small PNG uploaded through the app's file API (the goods keep its stored
     * name).
     */
    public static long autoOrder(long addressId, long storeId, String... goodsNames) throws IOException {
        ArrayList<AutoCart> goods = new ArrayList<>();
        for (String name : goodsNames) {
            // A fresh temp file for each name, so every goods line uploads its own photo.
            File photo = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // An 8 by 8 bitmap written as PNG at quality 100; it only has to be a valid image
                // file for the upload.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Upload progress is ignored. The emitted string is the server's stored name, and the
            // goods line records that name, not the local path.
            String stored = app().fileCommonApi().upload(token(), photo, percent -> { }).toBlocking().single();
            goods.add(new AutoCart(null, Collections.singletonList(stored), name, "Front", 1, 2));
        }
        AutoCartStore store = new AutoCartStore(null, storeId, null, null, null, null, goods);
        // All lines sit in one store entry, so one commit gives one order id.
        return app().buyerOrderApi().commitAutoOrders(token(), Collections.singletonList(store), 0, addressId,
                "online", new ArrayList<>(), "Any time").toBlocking().single().getOrderId();
    }

    /**
     * The stored name of the first photo of the auto order's goods line, as the server has it.
     */
    public static String autoPhoto(long orderId, int line) {
        // line is a 0-based index into the goods lines; an index past the end throws from
        // List.get.
        return app().buyerOrderApi().getOrder(token(), orderId).toBlocking().single().getAutoOrder()
                .getGoods().get(line).getGoodsPhotos().get(0);
    }

    public static int status(long orderId) {
        return app().orderRepository().getOrderStatus(orderId).toBlocking().single();
    }

    /**
     * setClass points the caller's intent at screen, so tests supply only extras. setup() runs the
     * activity through create, start and resume before returning it.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Opens the orders tab of the main screen and waits for its first list.
     */
    public static OrderFragment ordersTab(MainActivity main) throws Exception {
        main.findViewById(R.id.btn_tab_order).performClick();
        // Waits until the fragment manager lists an OrderFragment, since the loop below needs one
        // to find.
        AppRule.waitFor(() -> main.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderFragment));
        OrderFragment tab = null;
        // If several fragments match, the last one listed wins.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                tab = (OrderFragment) f;
            }
        }
        // Only the auto order list's loading view is awaited; the normal order list is waited for
        // by callers after they switch to it.
        View loading = tab.getView().findViewById(R.id.auto_order_view).findViewById(R.id.loading_view);
        AppRule.waitFor(() -> loading.getVisibility() == View.GONE);
        return tab;
    }

    public static RecyclerView list(View listView) {
        // Each list container holds a PullRefreshRecycleView at rv_order; callers get its inner
        // RecyclerView for counts, scrolling and rows.
        return ((PullRefreshRecycleView) listView.findViewById(R.id.rv_order)).getRecyclerView();
    }

    public static View row(View listView, int position) {
        return layout(list(listView), position);
    }

    /**
     * The list's row at position, once the list is laid out.
     */
    public static View layout(RecyclerView list, int position) {
        // An exact 480 by 1600 measure and layout pass makes the RecyclerView bind holders for the
        // rows that fit. A position outside that height has no holder, and reading itemView then
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        // Fails with a cast error if the id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the list's data, then for its loading view to go.
     */
    public static void waitForList(View listView, int rows) throws Exception {
        // Both conditions are checked together, so a count seen while still loading does not pass.
        // For example, rows 0 waits for a finished, empty list.
        AppRule.waitFor(() -> listView.findViewById(R.id.loading_view).getVisibility() == View.GONE
                && list(listView).getAdapter().getItemCount() == rows);
    }

    /**
     * Taps the view, then lets the main looper run: the row buttons' listeners take no second tap
     * until it has.
     */
    public static void click(View view) {
        view.performClick();
        // idle runs the tasks posted to the main looper, including any the tap queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the confirm button of the alert dialog on screen.
     */
    public static void confirm() {
        // Uses the dialog shown most recently; the confirm button id comes from the SweetAlert
        // library's resources.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /**
     * Whether a view with this text shows somewhere under root.
     */
    public static boolean shows(View root, String text) {
        // isShown needs the view and all its ancestors visible, so hidden text does not count. The
        // match is exact and case-sensitive.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first over the children, returning at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes each intent from the queue, so intents for other screens
        // skipped here are gone for later calls.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        // Reached when the queue runs out without a match.
        throw new AssertionError(screen.getName() + " not started");
    }
}
