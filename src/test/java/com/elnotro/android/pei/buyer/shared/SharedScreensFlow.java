/*
 * Shared test steps over Robolectric and the application's component: logging in through the
 * repository, building screens from intents, reading rows out of laid-out lists and answering the
 * gallery picker and list dialogs. started is the common core: it consumes the activity's queue of
 * started intents, so later calls only see what is left.
 */
package com.elnotro.android.pei.buyer.shared;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.AppComponent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of the recommendation, sub-user, call-time, assign and image screens.
 */
public class SharedScreensFlow {

    public static AppComponent app() {
        // The running application is cast to MainApplication to reach its component.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /**
     * Logs in through the app's repository, as the login screen does; the seed users' password is
     * 123456.
     */
    public static String login(String userName) {
        // Blocks until the login finishes; the token is then read from the repository's stored
        // user.
        app().userRepository().login2(userName, "123456").toBlocking().first();
        return app().userRepository().getUser().getToken();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass makes the caller's intent explicit while keeping its data and extras; setup
        // runs create, start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * The next intent the activity started for the named screen, skipping others; fails when none.
     */
    public static Intent started(Activity from, String screen) {
        // Each call removes an intent from the queue, so skipped intents are gone for later calls;
        // intents without a component are skipped too.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen)) {
                return intent;
            }
        }
        // Reached once the queue is empty.
        throw new AssertionError(screen + " not started");
    }

    /**
     * Opens the screen the activity started, as the system would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The intent found by started is passed unchanged, so the screen sees its extras and data.
        return Robolectric.buildActivity(screen, started(from, screen.getName())).setup().get();
    }

    /**
     * The list's row at position, once the list is laid out.
     */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView makes no rows until measured and laid out; the 480 by 1600 size only
        // holds the rows that fit, and a row beyond them has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Picks photo from the gallery offered by the latest popup, as the user would in the picker.
     */
    public static void pickPhoto(Activity activity, File photo) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.select_btn).performClick();
        // The picker is not run; its answer is faked as a "select_result" list with one path.
        Intent pick = started(activity, "me.nereo.multi_image_selector.MultiImageSelectorActivity");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /**
     * Chooses the row at position in the next list dialog shown after previous.
     */
    public static Dialog choose(Dialog previous, int position) throws Exception {
        // Waits for a dialog other than previous that is showing, so the dialog the last step
        // closed is not picked again.
        AppRule.waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The view is null and the position doubles as the row id.
        dialog.getListView().performItemClick(null, position, position);
        return dialog;
    }

    /**
     * Reads a TextView's text as a plain String.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks through performClick, so the view's listener runs at once on the test thread.
     */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
