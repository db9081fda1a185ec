/*
 * Drives the splash screen through its timed hand-off to MainActivity. It then builds that screen
 * from the intent the splash fired, so the test sees exactly the extras the app passes.
 */
package com.elnotro.android.pei.buyer;

import android.content.Intent;
import android.os.Looper;

import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps a user takes through the app, shared by the tests. Test classes keep Android types
 * out of their fields and method signatures (JUnit reads those outside Robolectric's sandbox), so
 * such steps live here.
 */
public class AppFlow {

    /**
     * Launches the app as the launcher does and follows it to the main screen and its tabs.
     */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by three seconds of virtual time so that work the splash
        // posted with a delay runs; idling without advancing time would leave delayed work unrun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

}
