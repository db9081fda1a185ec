/*
 * A JUnit rule run around each test. before() clears static state by reflection, starts a
 * ShopServer, resets the chat singletons and gives them the server's accounts, then writes
 * base_url and guide_shown into the default preferences; after() stops the server. waitFor is the
 * tests' polling loop and pumps the main looper between checks of a condition.
 */
package com.elnotro.android.pei.buyer;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;

import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.event.EventBus;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Callable;

import backend.ShopServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the shop server stand-in on 127.0.0.1 for one test and points the app's base_url setting
 * at it, with a fresh chat service stand-in that holds the server's chat accounts; waits for the
 * app's background work by idling the main looper.
 */
public class AppRule extends ExternalResource {

    /**
     * Set in before(); tests read baseUrl() and lastCode() from it.
     */
    public ShopServer server;

    @Override
    protected void before() throws Exception {
        // The app's process-wide state outlives a test under Robolectric: start each test afresh.
        setStatic(EventBus.class, "instance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        CartRepository.cartCount = 0;
        server = ShopServer.start(0);
        EMChatManager.getInstance().reset();
        ChatHelper.getInstance().reset();
        // The chat resets come first so that the accounts are created in the freshly reset
        // instance.
        server.connectChatService(EMChatManager.getInstance()::createAccount);
        // commit() writes synchronously, so the URL is stored before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("base_url", server.baseUrl())
                // a returning user: the first-run guide was seen (GuideTest clears this)
                .putBoolean("guide_shown", true).commit();
    }

    /**
     * field.set with a null target works only for static fields; setAccessible lets private fields
     * be changed.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, because idle() does not advance it; the sleep lets
        // other threads make progress between polls.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check runs the callbacks posted since the last poll, so a
            // condition that already holds returns on the first pass without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
