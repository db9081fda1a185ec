/*
 * Checks that launching lands on MainActivity with the home tab selected. It also checks that
 * tapping the Mine tab moves the selection to that tab and off home.
 */
package com.elnotro.android.pei.buyer;

import android.os.Looper;

import com.elnotro.android.pei.buyer.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void splashOpensMainScreenWhoseTabsSwitchPages() {
        MainActivity main = AppFlow.startApp();
        // Home is the selected tab right after startApp.
        assertTrue(main.findViewById(R.id.btn_tab_home).isSelected());

        main.findViewById(R.id.btn_tab_mine).performClick();
        // Idling runs anything the click posted before the selection is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.btn_tab_mine).isSelected());
        assertFalse(main.findViewById(R.id.btn_tab_home).isSelected());
    }
}
