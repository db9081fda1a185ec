/*
 * Builds the splash and main screens as AppFlow does, but keeps MainActivity's ActivityController.
 * A test can then pause the main screen while another screen is in front and resume it when that
 * screen returns its result. logInFromMine chains the avatar tap, the login and comeBack, then
 * waits for the name to change from the login prompt.
 */
package com.elnotro.android.pei.buyer.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps through the Mine tab. The main screen's controller is kept, so that leaving it for another
 * screen and coming back pauses and resumes it as on a device.
 */
public class MineFlow {

    /** Starts the app as AppFlow.startApp does and opens the Mine tab. */
    public static ActivityController<MainActivity> startAtMine() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AccountFlow.click(main.get(), R.id.btn_tab_mine);
        // A second idle after click's own lets work posted by the tab switch finish.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A guest taps the avatar, logs in and comes back to the Mine tab, which shows the user. */
    public static void logInFromMine(ActivityController<MainActivity> main, String account, String password)
            throws Exception {
        AccountFlow.click(main.get(), R.id.iv_avatar);
        LoginActivity login = AccountFlow.next(main.get(), LoginActivity.class);
        // Paused after the login screen is built and before it logs in, so the return makes a real
        // pause and resume pair.
        main.pause();
        AccountFlow.logIn(login, account, password);
        comeBack(main, login);
        // Polls, because the name can update after resume rather than within comeBack's single
        // idle.
        AppRule.waitFor(() -> !text(main.get(), R.id.tv_name).equals(main.get().getString(R.string.text_login_now)));
    }

    /** The other screen has finished: its result reaches the main screen, which resumes. */
    public static void comeBack(ActivityController<MainActivity> main, Activity finished) {
        // The result is delivered first and the screen resumed second, as on a device, where
        // onActivityResult runs before onResume.
        AccountFlow.returnResult(main.get(), finished);
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same read for a view inside a dialog.
     */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
