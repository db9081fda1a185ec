/*
 * Steps shared by the shop tests. open builds a screen from an intent's component and records its
 * controller in a static list; closeAll tears that list down, so each test class calls it after
 * every test. started reads launched intents from the application's shadow. webView, callPage and
 * pageLoaded stand in for the web page by reaching the WebView inside a CustomWebView. click and
 * waitAnimated advance the main looper so that posted work and animations run.
 */
package com.elnotro.android.pei.buyer.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.views.CustomWebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the shop screens' tests: opening a screen from the intent the app built, finding a
 * text on screen, answering dialogs, and acting as the web page through its JS bridge.
 */
public class ShopFlow {

    /**
     * This list is static, so it lives across tests until closeAll clears it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Opens the screen that an intent the app started names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through creation up to resumed and visible. The controller is
        // recorded so that closeAll can take the screen down later.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Closes the screens opened here, so none of them hears the next test's events.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Each screen goes through pause, stop and destroy in the normal teardown order.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * The next screen the app started, from any of its screens.
     */
    public static Intent started() {
        // Each call removes the intent it returns from the shadow application's queue, so an
        // intent is returned once only, and null comes back when none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The shown view whose text is the given one, or null.
     */
    public static TextView findText(View view, String text) {
        // A hidden view hides its whole subtree. The search runs depth first and returns the first
        // match in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly, not merely contain the given text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps a view and lets the tap's follow-ups run (the bound buttons take a next tap only then).
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // idle() runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void confirmDialog() {
        // This taps the SweetAlert confirm button of the latest dialog, and throws if no dialog
        // has been shown.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    public static WebView webView(Activity screen, int id) {
        // The view found by id is a CustomWebView; the bridge and the loaded URL live on the
        // WebView inside it.
        return ((CustomWebView) screen.findViewById(id)).getWebView();
    }

    /**
     * Calls a method of the page's JS bridge ("callNative") as the page's script would.
     */
    public static void callPage(Activity screen, int id, String method, String... args) throws Exception {
        // The method is looked up with one String parameter per argument. A bridge method with
        // other parameter types or another count throws NoSuchMethodException; for example,
        // setStoreUserName with "store3" needs a method taking one String.
        Object bridge = shadowOf(webView(screen, id)).getJavascriptInterface("callNative");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
        // setAccessible lets the reflective call go through even when the bridge class is not
        // public.
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
    }

    /**
     * The page finished loading, as the web view reports it.
     */
    public static void pageLoaded(Activity screen, int id) {
        WebView web = webView(screen, id);
        // The finished URL passed along is the last one loaded, as a real load would report it.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Waits, letting animations run, until the condition holds.
     */
    public static void waitAnimated(Callable<Boolean> condition) throws Exception {
        AppRule.waitFor(() -> {
            // Before each check the main looper's clock moves 100 ms ahead, so timed animations
            // progress between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }
}
