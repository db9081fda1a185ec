/*
 * Runs the first-run guide as a user would and reports how many image pages it has. Clearing the
 * stored flag makes the main screen launch the guide. The guide is then built from that launch
 * intent, jumped to its end and left through its enter button. A second start shows the guide is
 * not launched again.
 */
package com.elnotro.android.pei.buyer.guide;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.navigation.NavigationPageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run guide, from a fresh install's start to the main screen.
 */
public class GuideFlow {

    /**
     * Starts a fresh install and follows the guide the main screen opens to its last page, whose
     * button enters the app. Returns the number of image pages.
     */
    public static int pageThroughTheGuide() throws Exception {
        // commit() writes synchronously, so the flag is already gone when the main screen reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("guide_shown").commit();
        MainActivity main = AppFlow.startApp();
        Intent[] opened = new Intent[1];
        // A one-element array lets the lambda hand back the intent it polled for, since captured
        // locals must be effectively final.
        AppRule.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(NavigationPageActivity.class.getName(), opened[0].getComponent().getClassName());

        NavigationPageActivity guide = Robolectric.buildActivity(NavigationPageActivity.class, opened[0]).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_navigation);
        // The guide opens on item 1, so item 0 is a page placed before the first image.
        assertEquals(1, pager.getCurrentItem());
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        // Idling the main looper runs the pager's posted work before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the blank end page gives way to the last image page
        assertEquals(last - 1, pager.getCurrentItem());
        Button enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Button button = (Button) pager.getChildAt(i).findViewById(R.id.bt_jump);
            if (button.getText().toString().equals(guide.getString(R.string.jump_into_app))) {
                enter = button;
            }
        }
        assertTrue(enter.isShown());
        enter.performClick();
        assertTrue(guide.isFinishing());
        assertFalse(main.isFinishing());

        // the guide is shown once
        MainActivity again = AppFlow.startApp();
        assertNull(shadowOf(again).getNextStartedActivity());
        // Images sit between the leading page and the blank end page, so with 5 items they are
        // indices 1 to 3 and the count is last − 1 = 3.
        return last - 1;
    }
}
