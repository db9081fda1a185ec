/*
 * Shared static steps for the address and invoice tests. logIn stores the user, and token reads it
 * back, so logIn must run before token, the seed methods or any screen that calls the server. A
 * test opens a list with open, takes the editor it started with follow, fills and saves it, then
 * calls finish to hand the editor's result back. pickArea, row and confirm drive dialogs and
 * lists, polling through AppRule.waitFor until they are ready.
 */
package com.elnotro.android.pei.buyer.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.data.net.BuyerInfoApi;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.UserCommonApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the address and invoice tests: a logged-in buyer, screens opened by the intents the app
 * builds, editor results handed back, the area picker, and the server's side read through the
 * app's own API.
 */
public class AddressFlow {

    public static void logIn() {
        // The real login call is used, so the stored user carries the token that every later
        // server call reads.
        UserCommonApi api = new UserCommonApi(RuntimeEnvironment.getApplication());
        session().setCurrentUser(api.login("buyer1", "123456").getResult());
    }

    /**
     * Each call builds a new UserSession over the application, so token() only works because the
     * user outlives the instance that logIn wrote through.
     */
    static UserSession session() {
        return new UserSession(RuntimeEnvironment.getApplication());
    }

    static BuyerInfoApi server() {
        return new BuyerInfoApi();
    }

    static String token() {
        return session().getUser().getToken();
    }

    /**
     * Opens a screen with the given intent and waits for its list to load.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // setClass changes the caller's intent and returns it, so tests can pass a bare Intent
        // that holds only extras; setup runs the screen through create, start and resume.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        // The list counts as loaded once loading_view is gone or invisible.
        AppRule.waitFor(() -> activity.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
        return activity;
    }

    /**
     * Starts the screen the caller last asked for a result from.
     */
    static Activity follow(Activity caller) {
        // This removes the newest start-for-result from the caller's queue; if the caller started
        // none, next is null and the line below throws.
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        try {
            // The editor class is read from the intent's component, so one helper serves both the
            // address and the invoice editor, and the same intent passes on the caller's extras.
            return Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), next.intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the editor to close, then hands its result to the screen that opened it.
     */
    static void finish(Activity caller, Activity editor) throws Exception {
        // The result code and data are only read once the editor has finished, so they are final.
        AppRule.waitFor(editor::isFinishing);
        // Robolectric does not pass results between activities by itself; receiveResult calls the
        // caller's onActivityResult with the editor's start intent, code and data.
        shadowOf(caller).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(),
                shadowOf(editor).getResultIntent());
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Picks the areas by name, level by level, in the picker's dialogs, until the editor shows the
     * area.
     */
    static void pickArea(Activity editor, String... names) throws Exception {
        // Each name is one level of the picker, and each level has its own dialog, so the position
        // is looked up again on every pass.
        for (String name : names) {
            AppRule.waitFor(() -> position(name) >= 0);
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int at = position(name);
            // The row view is built from the adapter rather than taken from the list, and the
            // position also serves as the row id.
            list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        }
        // After the last level the editor writes the joined area into tv_area, and an empty field
        // means the pick has not landed yet.
        AppRule.waitFor(() -> ((TextView) editor.findViewById(R.id.tv_area)).length() > 0);
    }

    private static int position(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // -1 covers no dialog yet, a dialog of another kind, and a dismissed one, so waitFor keeps
        // polling.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return -1;
        }
        ListAdapter items = ((AlertDialog) dialog).getListView().getAdapter();
        for (int i = 0; items != null && i < items.getCount(); i++) {
            // Items match through toString, so this relies on the adapter items printing their
            // area name.
            if (name.equals(items.getItem(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The list row showing the given name, once the list has laid it out.
     */
    static View row(Activity list, int listId, String name) throws Exception {
        RecyclerView rv = (RecyclerView) list.findViewById(listId);
        // A one-slot array lets the lambda hand the row out, because locals it captures must be
        // effectively final.
        View[] found = new View[1];
        AppRule.waitFor(() -> {
            // Measuring and laying out a 1080 by 1920 box on every poll makes the RecyclerView
            // bind rows for items that have arrived; only rows that fit that height are searched.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                    // There is no break, so if two rows show the name, the last one laid out wins.
                    found[0] = item;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static int rows(Activity list, int listId) {
        // This counts adapter items, not laid-out rows, so rows outside the measured box are
        // included.
        return ((RecyclerView) list.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Taps the confirm button of the alert on screen.
     */
    static void confirm() {
        // The latest dialog must be a SweetAlert one, or findViewById returns null and the click
        // throws.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    static long seedAddress(String receiver, long areaId) {
        // The address is made straight on the server with a fixed street and phone, blocking for
        // the id it returns; only the receiver and areaId vary.
        return server().createAddress(token(), new Address(receiver, areaId, "8 Hill Street", null, null,
                "13800000009", 0)).toBlocking().single();
    }

    static long seedInvoice(String title) {
        // Only the title is set; the other fields are null or 0.
        return server().createInvoice(token(), new Invoice(title, null, null, null, null, null, null, 0, 0))
                .toBlocking().single();
    }
}
