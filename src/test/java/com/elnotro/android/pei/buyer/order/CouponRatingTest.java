/*
 * Covers choosing a coupon for an order and rating a received order against the server. The coupon
 * test compares what the coupon API reports for an order with what the coupon screen lists, then
 * picks one and reads the activity result. The rating tests fill in the star bars and text, attach
 * a photo through the picker result, and check what the server stored. When a score is missing,
 * they check that nothing was stored.
 */
package com.elnotro.android.pei.buyer.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.data.net.MyCouponsApi;
import com.elnotro.android.pei.buyer.ui.order.MyCouponsActivity;
import com.elnotro.android.pei.buyer.ui.order.RatingActivity;
import com.elnotro.android.pei.model.Coupon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.elnotro.android.pei.buyer.order.OrderFlow.app;
import static com.elnotro.android.pei.buyer.order.OrderFlow.buy;
import static com.elnotro.android.pei.buyer.order.OrderFlow.click;
import static com.elnotro.android.pei.buyer.order.OrderFlow.login;
import static com.elnotro.android.pei.buyer.order.OrderFlow.open;
import static com.elnotro.android.pei.buyer.order.OrderFlow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My coupons (choosing one for an order) and rating a received order.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponRatingTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void couponUsableForTheOrderIsListedAndTheChosenOneReturned() throws Exception {
        long order = buy(login(), 102, 1);
        String token = app().userRepository().getUser().getToken();
        // Fetched straight from the API so the screen's list can be compared with the server's
        // answer for this order.
        List<Coupon> usable = new MyCouponsApi().fetchOrderCoupons(token, order).toBlocking().single();
        // The buyer holds 2 coupons in all but only 1 applies to this order, so a list of 1 shows
        // the screen filters by order.
        assertEquals(2, new MyCouponsApi().fetchMyCoupons(token).toBlocking().single().size());
        MyCouponsActivity coupons = open(MyCouponsActivity.class,
                new Intent().putExtra("extra_order_id", order).putExtra("isPayToCoupon", true));
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.rv_my_coupons);
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == usable.size());
        assertEquals(1, usable.size());

        View row = OrderFlow.layout(list, 0);
        row.findViewById(R.id.cb_coupon).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        // Ticking the row's box sets RESULT_OK with that coupon's id as the result extra.
        assertEquals(usable.get(0).getCouponId(), shadowOf(coupons).getResultIntent().getSerializableExtra("extra_coupon_id"));
    }

    @Test
    public void ratingIsStoredWithStarsTextAndPhoto() throws Exception {
        long order = received();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RatingActivity rating = open(RatingActivity.class, new Intent().putExtra("extra_order_id", order));
        ((RatingBar) rating.findViewById(R.id.rb_quality_rating)).setRating(5);
        ((RatingBar) rating.findViewById(R.id.rb_service_rating)).setRating(4);
        ((RatingBar) rating.findViewById(R.id.rb_express_rating)).setRating(3);
        ((EditText) rating.findViewById(R.id.et_rating)).setText("Fast and fine");

        click(rating.findViewById(R.id.ib_upload_rating_pic));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.select_btn).performClick();
        Intent pick = started(rating, MultiImageSelectorActivity.class);
        // The picker is asked to allow up to 4 photos.
        assertEquals(4, pick.getIntExtra("max_select_count", 0));
        File photo = File.createTempFile("rating", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's reply comes back as an activity result holding the temporary file's path,
        // which goes into the rating.
        shadowOf(rating).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        click(rating.findViewById(R.id.btn_rating_submit));
        AppRule.waitFor(rating::isFinishing);
        assertNotNull(shadowOf(rating).getResultIntent().getSerializableExtra("extra_evaluate_id"));
        String stored = app.server.rating(order);
        // The stored form is the three scores in quality, service and express order, then the
        // text, then a photo name ending in .jpg; the string doubles as the failure message.
        assertTrue(stored, stored.startsWith("5,4,3|Fast and fine|") && stored.endsWith(".jpg"));
    }

    @Test
    public void ratingNeedsEveryStarScore() throws Exception {
        long order = received();
        RatingActivity rating = open(RatingActivity.class, new Intent().putExtra("extra_order_id", order));
        ((RatingBar) rating.findViewById(R.id.rb_quality_rating)).setRating(5);
        click(rating.findViewById(R.id.btn_rating_submit));
        // The refusal is checked right after the click with no wait, and the server holds no
        // rating for the order.
        assertEquals(rating.getString(R.string.rating_stars_needed), ShadowToast.getTextOfLatestToast());
        assertNull(app.server.rating(order));
    }

    /**
     * Buys one unit of goods 101 and walks the order through paid, shipped and the buyer's
     * confirmation so it can be rated. The blocking subscribe returns only after the confirmation
     * completes.
     */
    private long received() {
        long order = buy(login(), 101, 1);
        app.server.markPaid(order);
        app.server.markShipped(order);
        app().orderRepository().confirmOrder(order).toBlocking().subscribe();
        return order;
    }
}
