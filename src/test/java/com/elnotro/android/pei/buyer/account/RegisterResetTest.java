/*
 * Walks the sign-up and password-recovery screens against the test server. Registering with an SMS
 * code ends with the new user logged in and the login screen closed. A password reset with a mail
 * code lets the user log in with the new password, and a wrong code is refused with a toast and no
 * next screen. The codes are read back from the server with lastCode.
 */
package com.elnotro.android.pei.buyer.account;

import android.app.Activity;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.RegisterActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdVerifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterResetTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void registerWithSmsCodeLogsTheNewUserIn() throws Exception {
        LoginActivity login = AccountFlow.openLogin();
        AccountFlow.click(login, R.id.tv_register);
        RegisterActivity register = AccountFlow.next(login, RegisterActivity.class);
        AccountFlow.type(register, R.id.et_user_name, "newbie");
        AccountFlow.type(register, R.id.et_password, "secret1");
        AccountFlow.requestCode(register, "13700000009");

        // lastCode gives the code the server issued for that contact, as the user would read it in
        // the message.
        AccountFlow.type(register, R.id.et_code, app.server.lastCode("13700000009"));
        AccountFlow.click(register, R.id.btn_submit);
        AppRule.waitFor(register::isFinishing);
        // Register's result is passed to login, which then closes too with RESULT_OK.
        AccountFlow.returnResult(login, register);

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("newbie", AccountFlow.session().getUser().getUserName());
        assertEquals("13700000009", AccountFlow.session().getUser().getMobile());
    }

    @Test
    public void resetPasswordByMailThenLogInWithTheNewOne() throws Exception {
        LoginActivity login = AccountFlow.openLogin();
        AccountFlow.click(login, R.id.tv_forget_pwd);
        ResetPwdVerifyActivity verify = AccountFlow.next(login, ResetPwdVerifyActivity.class);
        AccountFlow.requestCode(verify, "buyer1@example.com");
        AccountFlow.type(verify, R.id.et_code, app.server.lastCode("buyer1@example.com"));
        AccountFlow.click(verify, R.id.btn_submit);
        // next is called without waiting, so the new-password screen must have been started within
        // click's idle.
        ResetPwdActivity reset = AccountFlow.next(verify, ResetPwdActivity.class);
        AccountFlow.type(reset, R.id.et_password, "newpass9");
        AccountFlow.click(reset, R.id.btn_submit);
        AppRule.waitFor(reset::isFinishing);
        // Reset's result closes the verify screen as well; the login screen built at the start is
        // reused for logging in.
        AccountFlow.returnResult(verify, reset);
        assertTrue(verify.isFinishing());

        AccountFlow.logIn(login, "buyer1", "newpass9");
        assertTrue(login.isFinishing());
        assertEquals("buyer1", AccountFlow.session().getUser().getUserName());
    }

    @Test
    public void wrongVerificationCodeIsRefusedOnTheSpot() throws Exception {
        LoginActivity login = AccountFlow.openLogin();
        AccountFlow.click(login, R.id.tv_forget_pwd);
        ResetPwdVerifyActivity verify = AccountFlow.next(login, ResetPwdVerifyActivity.class);
        AccountFlow.requestCode(verify, "13800000002");
        // A fixed wrong code. The refusal is checked without waiting, so it must arrive within
        // click's idle.
        AccountFlow.type(verify, R.id.et_code, "000000");
        AccountFlow.click(verify, R.id.btn_submit);

        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // Null means that no next screen was started.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());
    }
}
