/*
 * Expects the guide served for a first run to hold three image pages, counted by walking through
 * it into the app with GuideFlow.
 */
package com.elnotro.android.pei.buyer.guide;

import com.elnotro.android.pei.buyer.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theFirstRunPagesThroughTheServersGuideImagesIntoTheApp() throws Exception {
        assertEquals(3, GuideFlow.pageThroughTheGuide());
    }
}
