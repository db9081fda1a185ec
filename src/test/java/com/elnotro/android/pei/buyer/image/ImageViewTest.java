/*
 * Opens the photo viewer on three URLs served by a local HTTP host, each URL paired with its own
 * header map, starting at the second photo. The host records the token header of every request.
 * The test checks that fetches carry the given headers and that the page index follows the pager.
 */
package com.elnotro.android.pei.buyer.image;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTest {

    @Test
    public void photosPageWithTheirIndexAndGoFetchedWithTheirHeaders() throws Exception {
        // a photo host that wants a token, and notes the token each request brings
        List<String> tokens = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system choose a free port, which is read back below to build the URLs.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            tokens.add(exchange.getRequestHeaders().getFirst("X-Auth-Token"));
            // The declared length of 3 matches the three body bytes written next.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[]{1, 2, 3});
            exchange.close();
        });
        host.start();
        try {
            String base = "http://127.0.0.1:" + host.getAddress().getPort() + "/photo";
            Map<String, String> headers = new HashMap<>();
            headers.put("X-Auth-Token", "t0k");
            // The headers list runs parallel to the URL list, one map per photo, and the cast
            // picks the Serializable overload of putExtra.
            ImageViewActivity viewer = open(ImageViewActivity.class, new Intent()
                    .putStringArrayListExtra("photo_uri", new ArrayList<>(Arrays.asList(base + "1", base + "2", base + "3")))
                    .putExtra("headers", (Serializable) new ArrayList<>(Arrays.asList(headers, headers, headers)))
                    .putExtra("position", 1));
            // Position 1 is zero-based and is shown as the one-based 2 of 3 photos.
            assertEquals("2/3", text(viewer, R.id.page_index));
            AppRule.waitFor(() -> tokens.size() >= 2);
            assertEquals("t0k", tokens.get(0));

            ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(2);
            assertEquals("3/3", text(viewer, R.id.page_index));
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no delay
            // for open exchanges.
            host.stop(0);
        }
    }
}
