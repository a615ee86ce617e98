/*
 * Static pass-through to android.util.Log at debug and error levels. The tests read these lines
 * back through Robolectric's ShadowLog, filtering by tag and level.
 */
package com.reyun.solar.engine.utils;

import android.util.Log;

public final class SolarEngineLogger {

    private SolarEngineLogger() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
