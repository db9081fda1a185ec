package com.elnotro.android.pei.buyer.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.model.NetOrder;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the cart, order and payment tests: a logged-in buyer whose carts, address and invoice
 * are set through the app's own repositories, screens opened with the intents the app builds, and
 * the server's side read back through the app's API.
 */
public class CartFlow {

    static AppComponent app() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    static void login() {
        login("buyer1");
    }

    static void login(String userName) {
        app().userRepository().login2(userName, "123456").toBlocking().first();
    }

    static void addAddress() {
        app().buyerInfoRepository().saveAddress(new Address("Li Lei", 440305L, "1 Keyuan Road",
                null, null, "13800000001", 1)).toBlocking().single();
    }

    static void addInvoice() {
        app().buyerInfoRepository().saveInvoice(new Invoice("East Repair Ltd", null, null, null, null, null,
                null, 0, 1)).toBlocking().single();
    }

    static void addToCart(long goodsId, int count) {
        app().cartRepository().addCartItem(goodsId, null, count).toBlocking().single();
    }

    static List<CartStore> serverCart() {
        return app().cartRepository().getCartStores().toBlocking().single();
    }

    static NetOrder serverOrder(long orderId) {
        return app().orderRepository().getOrderDetail(orderId).toBlocking().single();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        tapsAllowed();
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    /**
     * The screen the given one started last (for a result or not), checking its class.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * The list's row at position, once the list is laid out.
     */
    static View row(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A tap, then the main looper runs: ButterKnife's debounced clicks take no second tap until it
     * has.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife blocks taps in a static flag until the main looper runs; a test that ended right
     * after a tap leaves it set, so it is cleared before a test's first screen.
     */
    private static void tapsAllowed() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * Taps the confirm button of the dialog on screen.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    static String dialogContent() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text))
                .getText().toString();
    }

    /**
     * Lets the clock run (animations, delays) until the screen closes.
     */
    static void waitFinishing(Activity activity) throws Exception {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
    }
}
