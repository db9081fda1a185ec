/*
 * Drives the account screens the way a user would and waits for their effects. open builds a
 * screen from a bare intent, next builds the screen another one started from the intent it
 * recorded, and returnResult passes a finished screen's result code and data back to the screen
 * that started it. Every wait goes through AppRule.waitFor, so each helper returns only after the
 * looper has handled the response.
 */
package com.elnotro.android.pei.buyer.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.data.local.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account steps shared by the account tests: typing into the login form and reading the session.
 */
public class AccountFlow {

    public static LoginActivity openLogin() {
        return open(LoginActivity.class);
    }

    /** Opens the screen with the plain intent its callers build. */
    public static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views are ready for
        // findViewById.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Types the account and password and taps log in; waits until the screen closes or a toast shows.
     */
    public static void logIn(Activity login, String account, String password) throws Exception {
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        // Cleared first so that a toast from an earlier step cannot end the wait early.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        AppRule.waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    /**
     * Builds the screen the given one just started (for a result or not), checking its class.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call takes the oldest recorded start and removes it, so every started screen can be
        // fetched once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Hands a finished screen's result back to the one that started it for a result.
     */
    public static void returnResult(Activity from, Activity finished) {
        // A new intent naming the finished screen's class tells receiveResult which started screen
        // is answering.
        Intent started = new Intent(from, finished.getClass());
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Types the mobile or email and asks for a code; waits until the countdown runs.
     */
    public static void requestCode(Activity screen, String contact) throws Exception {
        type(screen, R.id.et_contact, contact);
        click(screen, R.id.btn_send_code);
        Button send = (Button) screen.findViewById(R.id.btn_send_code);
        // The running countdown shows a number followed by s, e.g. 59s, while the button is
        // disabled.
        AppRule.waitFor(() -> send.getText().toString().matches("\\d+s") && !send.isEnabled());
    }

    /**
     * Taps the view and runs the main looper, which also lets a debounced (ButterKnife) listener take
     * the next tap, even in the next test.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps log out on the settings screen and confirms; waits until the session is gone. */
    public static void logOut(Activity settings) throws Exception {
        click(settings, R.id.exit_now);
        // Taps the confirm button of the SweetAlert dialog that the log-out tap raised.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // session() builds a new UserSession on each poll.
        AppRule.waitFor(() -> !session().isLoggedIn());
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A new UserSession over the application context on every call; the tests read the stored user
     * through it.
     */
    public static UserSession session() {
        return new UserSession(RuntimeEnvironment.getApplication());
    }
}
