/*
 * Runs one WeChat payment round trip inside Robolectric. The API object is registered and sent a
 * blank pay request. The activity this launches must be the app's WXPayEntryActivity, which is
 * then built and must close by itself. Any error code set beforehand with setNextPayErrCode is
 * used up by this call.
 */
package com.elnotro.android.pei.buyer.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.c.a.b.g.a_2;
import com.c.a.b.g.c;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A WeChat payment request, answered by WeChat through the app's pay callback screen.
 */
public class PayCallbackFlow {

    /**
     * Sends a pay request and opens the callback screen WeChat starts with its answer.
     */
    public static void payAndReturn() {
        a_2 api = c.a(RuntimeEnvironment.getApplication(), "wx-stand-in-app");
        api.a("wx-stand-in-app");
        // An empty pay request is enough, since sending checks only its type and the registered
        // app id.
        assertTrue(api.a(new com.c.a.b.f.a_2()));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Activity callback = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(callback.isFinishing());
    }
}
