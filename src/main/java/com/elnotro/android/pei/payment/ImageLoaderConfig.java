/*
 * Copies a cache directory and thread and disk-cache settings, all passed as strings, into a new
 * config object and hands it to an instance obtained from com.c.a.b.g.c.a, after first passing
 * that instance the directory on its own.
 */
package com.elnotro.android.pei.payment;

import android.content.Context;

public class ImageLoaderConfig {

    public static boolean initialized = false;

    public ImageLoaderConfig() {
        //no op
    }

    public static void init(
            Context context, String cacheDirPath, String threadPriority, String tasksProcessingType,
            String threadPoolSize, String threadTimeoutDuration, String diskCacheSize, String diskCacheFileCount) {
        com.c.a.b.g.a_2 instance = com.c.a.b.g.c.a(context, null);

        instance.a(cacheDirPath);

        com.c.a.b.f.a_2 config = new com.c.a.b.f.a_2();
        config.c = cacheDirPath;

        config.f = threadPriority;
        config.h = tasksProcessingType;
        config.d = threadPoolSize;
        config.e = threadTimeoutDuration;
        config.g = diskCacheSize;
        config.i = diskCacheFileCount;

        // Set before the final call, so the flag is already true even if that call throws.
        initialized = true;
        instance.a(config);
    }

}
