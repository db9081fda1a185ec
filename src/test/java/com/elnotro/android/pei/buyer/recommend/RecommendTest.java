/*
 * Tests the recommendation screens against the test server. Recommendations are made through the
 * API with the code from the user's token link, then the summary's counts and lists are checked.
 * The form is reached from a faked scanner result or opened with the link, and submitting leads to
 * the result screen with the server's answer. SharedScreensFlow builds screens from started
 * intents and lays out lists to read rows.
 */
package com.elnotro.android.pei.buyer.recommend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendDetailActivity;
import com.elnotro.android.pei.ui.user.RecommendResultActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.click;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.next;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.rowText;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.text;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void summaryCountsByKindAndAKindOpensItsList() throws Exception {
        String token = login("buyer1");
        // The user's token link carries the recommend code in its qcode query parameter.
        String qcode = Uri.parse(app().userRepository().fetchToken().toBlocking().first()).getQueryParameter("qcode");
        // Two recommendations share the same qcode, so the summary total becomes 2.
        app().recommendApi().addRecommend2(token, "Li", "13700000001", qcode).toBlocking().first();
        app().recommendApi().addRecommend2(token, "Wang", "13700000002", qcode).toBlocking().first();
        // Wang gets an account (as a sub user), so he counts as a standard user
        app().subUserCommonApi().addSubUser2(token, "13700000002", "Wang", null, null).toBlocking().first();

        RecommendSummaryActivity summary = open(RecommendSummaryActivity.class, new Intent());
        // The counts load asynchronously; the total text only has to contain 2.
        AppRule.waitFor(() -> text(summary, R.id.tv_sum).contains("2"));
        // Only Wang has an account, so the standard count is 1 and the seller count stays 0.
        assertEquals("1", text(summary, R.id.tv_standard_count));
        assertEquals("0", text(summary, R.id.tv_seller_count));

        click(summary, R.id.tv_standard_count);
        // next consumes the intent the count tap started and builds the detail list from it.
        RecommendDetailActivity detail = next(summary, RecommendDetailActivity.class);
        RecyclerView list = ((PullRefreshRecycleView) detail.findViewById(R.id.rv_recommend)).getRecyclerView();
        // The list fills asynchronously; only Wang's row is expected.
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // rowText lays the list out first, so a view holder exists for row 0.
        assertEquals("Wang", rowText(list, 0, R.id.tv_name));

        // Opened directly with extra_search_type 2 instead of through the summary.
        RecommendDetailActivity sellers = open(RecommendDetailActivity.class, new Intent().putExtra("extra_search_type", 2));
        PullRefreshRecycleView sellerList = (PullRefreshRecycleView) sellers.findViewById(R.id.rv_recommend);
        // emptyView is read as a field of the list view; it shows once the empty answer has
        // loaded.
        AppRule.waitFor(() -> sellerList.emptyView.isShown());
    }

    @Test
    public void scannedLinkOpensTheFormAndTheServerStoresTheRecommendation() throws Exception {
        String token = login("buyer1");
        String link = app().userRepository().fetchToken().toBlocking().first();
        RecommendSummaryActivity summary = open(RecommendSummaryActivity.class, new Intent());

        click(summary, R.id.ib_add);
        // The scanner is not run; its answer is faked with the token link as data.
        Intent scan = started(summary, "com.elnotro.android.pei.scanner.CaptureActivity");
        shadowOf(summary).receiveResult(scan, Activity.RESULT_OK, new Intent().setData(Uri.parse(link)));
        // The summary opens the form from the scan result.
        RecommendAddActivity form = next(summary, RecommendAddActivity.class);
        type(form, R.id.et_name, "Li");
        type(form, R.id.et_mobile, "13700000001");
        click(form, R.id.btn_submit);
        // The form finishes only after the server answers, then the result screen is started.
        AppRule.waitFor(form::isFinishing);

        RecommendResultActivity result = next(form, RecommendResultActivity.class);
        // The default is false, so the check fails when the extra is missing.
        assertTrue(result.getIntent().getBooleanExtra("extra_success", false));
        assertEquals("Recommended Li (13700000001)", text(result, R.id.tv_result_hint));
        // get(0) throws when the server stored nothing.
        List<RecommendItem> stored = app().recommendApi().getRecommendDetail2(token, 0).toBlocking().first();
        assertEquals("13700000001", stored.get(0).getMobile());
    }

    @Test
    public void aRefusedRecommendationShowsTheServersReason() throws Exception {
        login("buyer1");
        RecommendAddActivity form = open(RecommendAddActivity.class,
                new Intent().setData(Uri.parse(app().userRepository().fetchToken().toBlocking().first())));
        type(form, R.id.et_name, "Buyer Two");
        type(form, R.id.et_mobile, "13800000002"); // already has an account
        click(form, R.id.btn_submit);
        AppRule.waitFor(form::isFinishing);

        RecommendResultActivity result = next(form, RecommendResultActivity.class);
        // The default is true here, so a missing extra does not pass as a refusal.
        assertFalse(result.getIntent().getBooleanExtra("extra_success", true));
        // The server's refusal is shown as the matching string resource.
        assertEquals(result.getString(R.string.MSG_E1001006), text(result, R.id.tv_result_hint));
    }

    @Test
    public void aMobileWithABarIsRefusedBeforeSending() throws Exception {
        String token = login("buyer1");
        RecommendAddActivity form = open(RecommendAddActivity.class,
                new Intent().setData(Uri.parse(app().userRepository().fetchToken().toBlocking().first())));
        type(form, R.id.et_name, "Li");
        type(form, R.id.et_mobile, "1|700000001");
        click(form, R.id.btn_submit);

        // The form marks the field with an error before anything is sent.
        assertNotNull(((EditText) form.findViewById(R.id.et_mobile)).getError());
        // Nothing was started: no result screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        // The server list stays empty, showing no request went out.
        assertTrue(app().recommendApi().getRecommendDetail2(token, 0).toBlocking().first().isEmpty());
    }
}
