/*
 * Reads two device values from Android: the secure ANDROID_ID setting, through the context's
 * content resolver, and the http.agent system property.
 */
package com.reyun.solar.engine.core;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfoManager {

    public String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The system's http.agent property.
     */
    public String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
