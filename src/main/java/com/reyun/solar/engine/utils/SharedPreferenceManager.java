/*
 * Eager singleton over one private preferences file. Every call fetches SharedPreferences afresh
 * from SolarEngine's stored context. SolarEngine.init must therefore run first; otherwise
 * getContext returns null and the call throws NullPointerException.
 */
package com.reyun.solar.engine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.reyun.solar.engine.core.SolarEngine;

/**
 * Reads and writes one preferences file of the context that SolarEngine was initialised with.
 */
public final class SharedPreferenceManager {

    private static final String PREFERENCES_NAME = "solar_engine";
    private static final SharedPreferenceManager INSTANCE = new SharedPreferenceManager();

    private SharedPreferenceManager() {}

    public static SharedPreferenceManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getString sees the new value straight away.
        getPreferences().edit().putString(key, value).apply();
    }

    private SharedPreferences getPreferences() {
        return SolarEngine.getInstance().getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
