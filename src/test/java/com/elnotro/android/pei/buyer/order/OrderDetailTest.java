/*
 * Opens the order detail by id alone and checks that it loads the order from the server: status,
 * store, receiver, total, goods lines, progress steps, the call button and payment. For an auto
 * order, it checks that a goods line's thumbnail loads the photo's file URL and opens the viewer
 * on it. It also checks that tapping a line opens a paged view of the order's goods at that line.
 */
package com.elnotro.android.pei.buyer.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.ui.order.AutoDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnotro.android.pei.buyer.order.OrderFlow.autoOrder;
import static com.elnotro.android.pei.buyer.order.OrderFlow.autoPhoto;
import static com.elnotro.android.pei.buyer.order.OrderFlow.buy;
import static com.elnotro.android.pei.buyer.order.OrderFlow.click;
import static com.elnotro.android.pei.buyer.order.OrderFlow.login;
import static com.elnotro.android.pei.buyer.order.OrderFlow.open;
import static com.elnotro.android.pei.buyer.order.OrderFlow.started;
import static com.elnotro.android.pei.buyer.order.OrderFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order detail opened by order id, and the auto order's goods pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void detailByIdShowsTheOrderAndOffersToPay() throws Exception {
        long address = login();
        // Two units of goods 101, so the goods line reads x2 and the total covers both.
        long order = buy(address, 101, 2);
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("extra_order_id", order));
        View screen = detail.getWindow().getDecorView();
        // The status text shows the order has loaded, and every check below reads fields filled in
        // by that load.
        AppRule.waitFor(() -> "Waiting for payment".equals(text(screen, R.id.tv_status)));

        assertEquals("Bright Auto Parts", text(screen, R.id.tv_store));
        assertEquals("Li Lei", text(screen, R.id.tv_receiver));
        assertEquals("398", text(screen, R.id.tv_yuan));
        ViewGroup goods = (ViewGroup) detail.findViewById(R.id.goods_container);
        assertEquals("Ceramic brake pads", text(goods.getChildAt(0), R.id.tvName));
        assertEquals("x2", text(goods.getChildAt(0), R.id.tvCount));
        // For an unpaid order the first step is selected and step 3 is not.
        assertTrue(detail.findViewById(R.id.status1).isSelected());
        assertTrue(!detail.findViewById(R.id.status3).isSelected());

        click(detail.findViewById(R.id.ib_call));
        // The call button starts an intent whose data is a tel: URI for the store's number.
        assertEquals("tel:0755-86000001", shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail.findViewById(R.id.btn_action));
        Intent pay = started(detail, PayActivity.class);
        // The pay screen receives the whole order object, whose id must match the one that was
        // opened.
        assertEquals(order, ((BaseOrder) pay.getSerializableExtra("extra_base_order")).getOrderId());
    }

    @Test
    public void autoGoodsOpenTheirPagesAndPhotos() throws Exception {
        long address = login();
        long order = autoOrder(address, 1, "Brake disc", "Brake hose");
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("extra_order_id", order));
        ViewGroup goods = (ViewGroup) detail.findViewById(R.id.goods_container);
        // Two goods names give two rows, and the container fills only after the order loads, hence
        // the wait.
        AppRule.waitFor(() -> goods.getChildCount() == 2);

        // shown: the thumbnail loaded the photo's file URL, and the viewer gets that URL
        String url = FileUrlHelper.toUrl(autoPhoto(order, 0));
        // A memory-cache key for the URL shows the thumbnail really loaded that file URL before
        // the tap.
        AppRule.waitFor(() -> !MemoryCacheUtils.findCacheKeysForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        goods.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        assertEquals(url, started(detail, ImageViewActivity.class).getStringArrayListExtra("photo_uri").get(0));

        goods.getChildAt(1).performClick();
        // The paged screen is built from the intent the detail started, which places it on the
        // tapped second line.
        AutoDetailActivity pages = open(AutoDetailActivity.class, started(detail, AutoDetailActivity.class));
        AppRule.waitFor(() -> "2/2".equals(text(pages.getWindow().getDecorView(), R.id.page_index)));
        assertEquals("Bright Auto Parts", text(pages.getWindow().getDecorView(), R.id.tv_store));

        click(pages.findViewById(R.id.ib_left));
        AppRule.waitFor(() -> "1/2".equals(text(pages.getWindow().getDecorView(), R.id.page_index)));
        // Going left moves to the first page, and the left button is selected there.
        assertTrue(pages.findViewById(R.id.ib_left).isSelected());
    }
}
