/*
 * Tests what the scanner does with a recommend link shown as a QR code: a picked picture of
 * another user's code is checked with the server and handed back so the recommend form opens. The
 * camera seeing the user's own code shows the server's refusal, and plain text is shown as
 * unsupported without asking the server. ScanFlow supplies the images; the @After step closes the
 * scanner each test opened.
 */
package com.elnotro.android.pei.buyer.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.click;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give real PNG encoding and decoding, so the scanner can read the picked picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScanner() {
        ScanFlow.closeScanner();
    }

    private String recommendLink(String userName) {
        // Logging in here leaves this user logged in for the rest of the test unless the test logs
        // in again.
        login(userName);
        String qcode = Uri.parse(app().userRepository().fetchToken().toBlocking().first()).getQueryParameter("qcode");
        // The link is built from the test server's base URL and the user's qcode.
        return app.server.baseUrl() + "/app/open/recommend.htm?qcode=" + qcode;
    }

    @Test
    public void aPickedPictureOfARecommendCodeIsCheckedAndOpensTheRecommendForm() throws Exception {
        String link = recommendLink("buyer1");
        // buyer2 scans buyer1's code, so buyer1 should become buyer2's introducer.
        login("buyer2");
        RecommendSummaryActivity summary = open(RecommendSummaryActivity.class, new Intent());
        click(summary, R.id.ib_add);
        CaptureActivity scanner = ScanFlow.openScanner(summary);

        ScanFlow.pickPicture(scanner, link);
        // The scanner checks the link with the server before it finishes.
        AppRule.waitFor(scanner::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("buyer1", app.server.introducer("buyer2"));
        // openScanner already consumed the scan request, so a matching intent is built to hand the
        // scanner's result to the summary.
        Intent scan = new Intent(summary, CaptureActivity.class);
        shadowOf(summary).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // The summary opens the form with the scanned link as its data.
        assertEquals(link, started(summary, RecommendAddActivity.class.getName()).getData().toString());
    }

    @Test
    public void theCameraSeesTheUsersOwnCodeAndTheScannerShowsTheServersReason() throws Exception {
        // buyer1 stays logged in and scans his own code.
        String link = recommendLink("buyer1");
        RecommendSummaryActivity summary = open(RecommendSummaryActivity.class, new Intent());
        click(summary, R.id.ib_add);
        CaptureActivity scanner = ScanFlow.openScanner(summary);

        // the code stays in front of the camera until the scanner has taken a frame of it
        AppRule.waitFor(() -> {
            ScanFlow.showToCamera(scanner, link);
            return ScanFlow.hint(scanner) != null;
        });

        // The server's refusal is shown as the scanner's hint, and the scanner stays open.
        assertEquals(scanner.getString(R.string.MSG_E1001007), ScanFlow.hint(scanner));
        assertFalse(scanner.isFinishing());
        // No introducer was recorded for buyer1.
        assertNull(app.server.introducer("buyer1"));
    }

    @Test
    public void aCodeThatIsNoLinkIsShownAsUnsupportedWithoutAskingTheServer() throws Exception {
        login("buyer2");
        RecommendSummaryActivity summary = open(RecommendSummaryActivity.class, new Intent());
        click(summary, R.id.ib_add);
        CaptureActivity scanner = ScanFlow.openScanner(summary);

        AppRule.waitFor(() -> {
            // Plain text, not a link, is drawn as the code.
            ScanFlow.showToCamera(scanner, "PART-4711 brake pads");
            return ScanFlow.hint(scanner) != null;
        });

        // The hint quotes the unsupported text.
        assertTrue(ScanFlow.hint(scanner).contains("PART-4711 brake pads"));
        assertFalse(scanner.isFinishing());
        // The server was not asked, so buyer2 has no introducer.
        assertNull(app.server.introducer("buyer2"));
    }
}
