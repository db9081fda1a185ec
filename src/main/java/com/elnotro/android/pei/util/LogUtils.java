/*
 * Turns the Logger library's output fully on or fully off; negative levels count as off, just like
 * 0.
 */
package com.elnotro.android.pei.util;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

/**
 * Sets how much the app logs: level 1 and above log everything, 0 nothing.
 */
public class LogUtils {

    public static void setLevel(int level) {
        Logger.init().logLevel(level > 0 ? LogLevel.FULL : LogLevel.NONE);
    }
}
