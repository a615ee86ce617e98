/*
 * Uninstantiable holder for one static hook; the key and value are concatenated into the message,
 * so null arguments print as "null".
 */
package com.reyun.solar.engine.h5bridge;

import com.reyun.solar.engine.utils.SolarEngineLogger;

/**
 * This code holds no web page to notify, so a change is only logged.
 */
public final class NativeInteractiveH5Util {

    private static final String TAG = "NativeInteractiveH5Util";

    private NativeInteractiveH5Util() {}

    public static void notifyJsDataChange(String key, String value) {
        SolarEngineLogger.debug(TAG, "notifyJsDataChange " + key + ": " + value);
    }
}
