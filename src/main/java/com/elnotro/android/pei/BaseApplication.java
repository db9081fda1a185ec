/*
 * Sets up shared services when the process starts. onCreate stores this object for getInstance,
 * sets the log level, initialises ChatHelper with the subclass's chat class, configures the global
 * ImageLoader and counts started activities so isForeground can answer. A static block sends
 * errors reported to the RxJava plugin handler to Logger. Subclasses supply getVersion and the
 * three activity classes. getInstance returns null until onCreate has run.
 */
package com.elnotro.android.pei;

import android.app.Activity;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.Logger;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.util.LogUtils;
import com.elnotro.android.pei.util.StorageUtils;

import java.io.File;
import java.io.IOException;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

public abstract class BaseApplication extends MultiDexApplication {

    /**
     * Set only in onCreate and read through getInstance.
     */
    private static BaseApplication instance;

    /**
     * Incremented on each onActivityStarted and decremented on each onActivityStopped, so it
     * counts activities that are currently started.
     */
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    public abstract int getVersion();

    public abstract Class getChatClass();

    public abstract Class getSecondaryClass();

    public abstract Class getTertiaryClass();

    /**
     * The app's role on the server, as getVersion: 1 for the buyer app.
     */
    public int getAppType() {
        return getVersion();
    }

    /**
     * True while one of the app's activities is started (visible).
     */
    public boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before ChatHelper and ImageLoader are initialised, so code running during their
        // setup can already reach getInstance.
        instance = this;
        LogUtils.setLevel(1);

        // getChatClass is abstract, so the concrete subclass decides which class ChatHelper
        // receives.
        ChatHelper.getInstance().init(this, getChatClass());

        initImageLoader();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // When one activity opens another, the new one starts before the old one stops.
                // The count goes 1, 2, 1 and never drops to 0 in between.
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static {

        (RxJavaPlugins.getInstance()).registerErrorHandler(new RxJavaErrorHandler() {
            // Registered once at class load, before any instance exists. It only logs and does not
            // rethrow.
            @Override public void handleError(Throwable e) {
                Logger.e(e,String.format("handle error for RxJava: %1$s", e));
            }
        });
    }

    private void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        DiskCache diskCache;
        try {
            // 80 * 1024 * 1024 = 83,886,080 bytes. Cache file names are derived from the hash code
            // of each image URI.
            diskCache = new LruDiskCache(new File(StorageUtils.getImageDir(this)),
                    new HashCodeFileNameGenerator(), 80 * 1024 * 1024);
        } catch (IOException e) {
            // If the directory cannot be opened as a cache, null is handed to the builder below.
            diskCache = null;
        }

        // The memory cache is capped at 40 * 1024 * 1024 = 41,943,040 bytes. The same 80 MB disk
        // size is also given to the builder.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(options)
                .diskCacheSize(80 * 1024 * 1024)
                .memoryCache(new LruMemoryCache(40 * 1024 * 1024))
                .diskCache(diskCache)
                .build();

        // ImageLoader is a process-wide singleton, and this init must precede any image display
        // through it.
        ImageLoader.getInstance().init(config);
    }
}
