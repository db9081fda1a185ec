/*
 * Opens each small account screen with the extras its callers put in the intent, then drives it
 * with the shared flow helpers. Results are checked through the result intent, the intents a
 * screen starts, shared preferences or the server, read back through app(). Tests that change
 * server data log in first, and the rest open screens without a session.
 */
package com.elnotro.android.pei.buyer.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.DefaultLogisticsActivity;
import com.elnotro.android.pei.buyer.ui.other.NoGoodsActivity;
import com.elnotro.android.pei.buyer.ui.other.RecommenderNameActivity;
import com.elnotro.android.pei.buyer.ui.other.RefereeActivity;
import com.elnotro.android.pei.buyer.ui.other.SetPhoneActivity;
import com.elnotro.android.pei.buyer.ui.other.UseHelpActivity;
import com.elnotro.android.pei.model.Company;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.elnotro.android.pei.buyer.account.AccountFlow.click;
import static com.elnotro.android.pei.buyer.profile.ProfileFlow.*;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.row;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The small account screens, each opened with the intent its callers build: referee and
 * recommender name, help pages, logistics company, local phone, no goods.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void withoutARefereeTheScannerOpensAndAScannedRefereeIsShown() throws Exception {
        String token = login("buyer1");
        RefereeActivity referee = open(RefereeActivity.class, new Intent());
        // With no referee yet, the screen starts the scanner for a result; the wait lasts until
        // that start is recorded.
        AppRule.waitFor(() -> shadowOf(referee).peekNextStartedActivityForResult() != null);
        // The scanner is matched by class name, given as a string.
        Intent scan = started(referee, "com.elnotro.android.pei.scanner.CaptureActivity");

        // what the scanner's check of buyer2's recommend code leaves on the server
        app().recommendApi().updateIntroducer(token, "buyer2").toBlocking().single();
        // Handing the scan result back makes the screen reload the referee, whose display name
        // then fills the title.
        shadowOf(referee).receiveResult(scan, Activity.RESULT_OK, null);
        AppRule.waitFor(() -> referee.getString(R.string.referee_person, "Buyer Two").equals(text(referee, R.id.referee_title)));
    }

    @Test
    public void recommenderNameIsRequiredSavedAndReturned() throws Exception {
        String token = login("buyer1");
        RecommenderNameActivity screen = open(RecommenderNameActivity.class, new Intent());
        assertEquals(screen.getString(R.string.activity_recommender_name), text(screen, R.id.tool_bar_title));
        // Submitting an empty name keeps the screen open.
        click(screen, R.id.btn_submit);
        assertFalse(screen.isFinishing());

        typeInto(screen, R.id.et_recommder_name, "buyer2");
        click(screen, R.id.btn_submit);
        AppRule.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("buyer2", shadowOf(screen).getResultIntent().getStringExtra("extra_recommder_name"));
        // Reading the introducer from the server shows the name was saved, not only returned.
        assertEquals("buyer2", app().recommendApi().getIntroducer(token).toBlocking().single().getIntroducerUserName());
    }

    @Test
    public void tappedHelpPageOpensInTheWebScreen() throws Exception {
        UseHelpActivity help = open(UseHelpActivity.class, new Intent());
        RecyclerView list = (RecyclerView) help.findViewById(R.id.rv_help);
        // The screen lists 3 help pages; row 2 is the one titled "Returns".
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 3);

        row(list, 2).performClick();
        AppRule.waitFor(() -> true); // lets the debounced row take taps again
        Intent page = started(help, "com.elnotro.android.pei.buyer.ui.web.WebCommonActivity");
        assertEquals("Returns", page.getStringExtra("extra_help_title"));
        // The page's URL is fetched and its content checked, so the extra must point at a page the
        // server serves.
        try (InputStream in = new URL(page.getStringExtra("extra_help_url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Paid, sent or received orders"));
        }
    }

    @Test
    public void pickedLogisticsCompanyIsReturned() throws Exception {
        DefaultLogisticsActivity screen = open(DefaultLogisticsActivity.class,
                new Intent().putExtra("extra_default_logistics_select", true));
        assertEquals(screen.getString(R.string.select_logistics), text(screen, R.id.tool_bar_title));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_default_logistics);
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 3);

        row(list, 1).performClick();
        // The screen finishes on the tap itself, with no wait; row 1 is the EMS company.
        assertTrue(screen.isFinishing());
        Company company = (Company) shadowOf(screen).getResultIntent().getSerializableExtra("extra_company");
        assertEquals("EMS", company.getCompanyName());
    }

    @Test
    public void onlyAValidPhoneIsSavedAndReturned() throws Exception {
        SetPhoneActivity screen = open(SetPhoneActivity.class, new Intent().putExtra("extra_phone_number", ""));
        // Each wrong value must set an error on the field and keep the screen open; the value is
        // the assertion message, so a failure names it.
        for (String wrong : new String[]{"   ", "1|123456789", "12345"}) {
            type(screen, R.id.et_phone, wrong);
            click(screen, R.id.btn_save);
            assertNotNull(wrong, ((android.widget.EditText) screen.findViewById(R.id.et_phone)).getError());
            assertFalse(screen.isFinishing());
        }
        type(screen, R.id.et_phone, "13812345678");
        click(screen, R.id.btn_save);
        assertTrue(screen.isFinishing());
        assertEquals("13812345678", shadowOf(screen).getResultIntent().getStringExtra("extra_phone_number"));
        // The saved phone is also stored in the user_session preferences, opened with mode 0
        // (private), under local_phone.
        assertEquals("13812345678", RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_session", 0).getString("local_phone", null));
    }

    @Test
    public void noGoodsPageTakesItsTitleFromTheCaller() {
        // The title comes only from this extra.
        NoGoodsActivity screen = open(NoGoodsActivity.class, new Intent().putExtra("extra_title", "Brake pads"));
        assertEquals("Brake pads", text(screen, R.id.tool_bar_title));
    }
}
