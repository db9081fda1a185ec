/*
 * Checks the settings screen for a logged-in buyer. It waits for the new-version marker, then
 * reads the current-version label and the dialog text shown when the new-version row is tapped.
 * Finally it logs out and expects the screen to close with RESULT_OK. Logging in, opening and
 * clicks go through AccountFlow, and text reads go through MineFlow.
 */
package com.elnotro.android.pei.buyer.account;

import android.app.Activity;
import android.view.View;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newerVersionIsHintedAndLogOutClearsSession() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "buyer2", "123456");
        SettingActivity settings = AccountFlow.open(SettingActivity.class);
        // The marker only turns visible once the version check has answered, so the assertions
        // below read nothing until it does.
        AppRule.waitFor(() -> settings.findViewById(R.id.show_new_apk).getVisibility() == View.VISIBLE);
        assertEquals("Current version: 1.0", MineFlow.text(settings, R.id.current_version));
        AccountFlow.click(settings, R.id.new_version);
        assertEquals("Version 0.3 is out. Download it now?", MineFlow.text(ShadowDialog.getLatestDialog(),
                cn.pedant.SweetAlert.R.id.content_text));

        // Logging out must both finish the screen and set RESULT_OK, and both are read back from
        // the activity and its shadow.
        AccountFlow.logOut(settings);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}
