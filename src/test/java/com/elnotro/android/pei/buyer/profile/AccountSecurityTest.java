/*
 * Checks the account security screens reached from the profile. openSecurity gives a controller,
 * so the screen's lifecycle can be driven, and follow picks up the next screen each tap starts.
 * Rebinding the phone needs the old number's code, then the new number's code. returnTo then hands
 * the bind screen's result back to the verify screen. The password tests check the session token
 * and the server, and a wrong old password must free the screen.
 */
package com.elnotro.android.pei.buyer.profile;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.buyer.ui.other.BindVerifyActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyPwdActivity;
import com.elnotro.android.pei.data.local.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elnotro.android.pei.buyer.account.AccountFlow.click;
import static com.elnotro.android.pei.buyer.profile.ProfileFlow.*;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

/**
 * Account security, reached from the profile: a new phone bound after the codes of the old and
 * the new one, and the password changed with the new token taking the old one's place.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newPhoneIsBoundAfterTheCodesOfTheOldAndTheNew() throws Exception {
        String token = login("buyer1");
        ActivityController<AccountSecurityActivity> screen = openSecurity();
        AccountSecurityActivity security = screen.get();
        // buyer1 starts with this number bound.
        assertEquals(security.getString(R.string.colon_bind_phone) + "13800000001", text(security, R.id.security_phone_value));

        click(security, R.id.security_phone);
        BindVerifyActivity verify = follow(security, BindVerifyActivity.class);
        click(verify, R.id.btn_send_code);
        // the screen checks the code itself: wait for its countdown, started by the server's answer
        AppRule.waitFor(() -> app.server.lastCode("13800000001") != null
                && text(verify, R.id.btn_send_code).matches(".*\\d.*"));
        // A code unlike the server's is rejected on the screen with a toast.
        type(verify, R.id.et_code, "000000");
        click(verify, R.id.btn_next);
        assertEquals(verify.getString(R.string.val_verify_code_error), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_code, app.server.lastCode("13800000001"));
        click(verify, R.id.btn_next);

        ModifyBindActivity bind = follow(verify, ModifyBindActivity.class);
        assertEquals(bind.getString(R.string.activity_modify_mobile), text(bind, R.id.tool_bar_title));
        typeInto(bind, R.id.etMobile, "13800000077");
        click(bind, R.id.btn_verify_code);
        AppRule.waitFor(() -> app.server.lastCode("13800000077") != null);
        type(bind, R.id.et_verify_code, app.server.lastCode("13800000077"));
        click(bind, R.id.btnEnsure);
        // Delivers the bind screen's result to the verify screen, which then finishes.
        returnTo(verify, bind);
        AppRule.waitFor(verify::isFinishing);

        assertEquals("13800000077", serverUser(token).getMobile());
        // Pausing and resuming makes the security screen show the new number, read after the
        // server changed it.
        screen.pause().resume();
        assertEquals(security.getString(R.string.colon_bind_phone) + "13800000077", text(security, R.id.security_phone_value));
    }

    @Test
    public void changedPasswordGivesANewTokenThatReplacesTheOld() throws Exception {
        String oldToken = login("buyer1");
        AccountSecurityActivity security = openSecurity().get();
        click(security, R.id.security_pwd);
        ModifyPwdActivity modify = follow(security, ModifyPwdActivity.class);
        assertEquals("buyer1", text(modify, R.id.tv_account));

        type(modify, R.id.et_old_pwd, "123456");
        type(modify, R.id.et_new_pwd, "654321");
        type(modify, R.id.et_again_pwd, "654321");
        click(modify, R.id.btn_submit);
        AppRule.waitFor(modify::isFinishing);

        // The token is read from a fresh UserSession, so it is the one the app stored, not the one
        // login returned.
        String newToken = new UserSession(RuntimeEnvironment.getApplication()).getUser().getToken();
        assertNotEquals(oldToken, newToken);
        assertEquals("buyer1", serverUser(newToken).getUserName());
        // The server refuses the old token once the password has changed.
        assertThrows(RuntimeException.class, () -> serverUser(oldToken));
    }

    @Test
    public void wrongOldPasswordIsReportedAndTheScreenFreed() throws Exception {
        login("buyer1");
        AccountSecurityActivity security = openSecurity().get();
        click(security, R.id.security_pwd);
        ModifyPwdActivity modify = follow(security, ModifyPwdActivity.class);

        type(modify, R.id.et_old_pwd, "654321");
        type(modify, R.id.et_new_pwd, "123123");
        type(modify, R.id.et_again_pwd, "123123");
        // Clearing toasts means the wait below only sees a toast from this submit.
        ShadowToast.reset();
        click(modify, R.id.btn_submit);
        AppRule.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The progress dialog from the submit is dismissed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(modify.isFinishing());
    }
}
