/*
 * Logs in through the form against the test server. Correct credentials close the login screen
 * with RESULT_OK and store a user with a nick name and a token. A wrong password keeps the screen
 * open, shows the server's message as a toast and stores no session.
 */
package com.elnotro.android.pei.buyer.account;

import android.app.Activity;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void loginKeepsUserAndTokenAndReturnsOk() throws Exception {
        LoginActivity login = AccountFlow.openLogin();
        // logIn returns once the screen is finishing or a toast has appeared, so either outcome
        // can be checked afterwards.
        AccountFlow.logIn(login, "buyer1", "123456");

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Buyer One", AccountFlow.session().getUser().getNickName());
        assertNotNull(AccountFlow.session().getUser().getToken());
    }

    @Test
    public void wrongPasswordShowsServersErrorAndStays() throws Exception {
        LoginActivity login = AccountFlow.openLogin();
        AccountFlow.logIn(login, "13800000001", "wrong");

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The last dialog shown must have been dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AccountFlow.session().isLoggedIn());
    }
}
