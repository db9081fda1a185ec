package com.elnotro.android.pei.buyer.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.data.local.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Account steps shared by the account tests: typing into the login form and reading the session.
 */
public class AccountFlow {

    public static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    /**
     * Types the account and password and taps log in; waits until the screen closes or a toast shows.
     */
    public static void logIn(Activity login, String account, String password) throws Exception {
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        AppRule.waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static UserSession session() {
        return new UserSession(RuntimeEnvironment.getApplication());
    }
}
