/*
 * Double-checked lazy singleton for the remote-config module. init keeps the application context
 * and the app key. The five JSON property slots start null and are only replaced whole by their
 * setters; nothing merges them. Getters return the stored object itself, so a caller that mutates
 * it changes the stored value.
 */
package com.reyun.solar.engine.remoteconfig;

import android.content.Context;

import org.json.JSONObject;

/**
 * What the remote-config module keeps from the app: its context, app key and the custom
 * properties sent with each request. The app calls init first.
 */
public final class RCGlobal {

    /**
     * volatile pairs with the two null checks in getInstance, so other threads see a fully
     * constructed instance.
     */
    private volatile static RCGlobal rcGlobal = null;
    private Context context;
    private String appKey;
    private JSONObject customIDProperties;
    private JSONObject customIDEventProperties;
    private JSONObject customIDUserProperties;
    private JSONObject eventProperties;
    private JSONObject userProperties;

    public static RCGlobal getInstance() {
        if (rcGlobal == null) {
            synchronized (RCGlobal.class) {
                if (rcGlobal == null) {
                    rcGlobal = new RCGlobal();
                }
            }
        }
        return rcGlobal;
    }

    /**
     * The tests call this after SolarEngine.init. A repeated call overwrites the context and the
     * key, and leaves the property slots as they were.
     */
    public void init(Context context, String appKey) {
        // The application context keeps this singleton from holding an activity.
        this.context = context.getApplicationContext();
        // No check is made here; the tests expect this key to appear as user_appkey in failure
        // logs and as _appkey in request bodies.
        this.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public JSONObject getCustomIDProperties() {
        return customIDProperties;
    }

    public void setCustomIDProperties(JSONObject customIDProperties) {
        this.customIDProperties = customIDProperties;
    }

    public JSONObject getCustomIDEventProperties() {
        return customIDEventProperties;
    }

    public void setCustomIDEventProperties(JSONObject customIDEventProperties) {
        this.customIDEventProperties = customIDEventProperties;
    }

    public JSONObject getCustomIDUserProperties() {
        return customIDUserProperties;
    }

    public void setCustomIDUserProperties(JSONObject customIDUserProperties) {
        this.customIDUserProperties = customIDUserProperties;
    }

    public JSONObject getEventProperties() {
        return eventProperties;
    }

    public void setEventProperties(JSONObject eventProperties) {
        this.eventProperties = eventProperties;
    }

    public JSONObject getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(JSONObject userProperties) {
        this.userProperties = userProperties;
    }
}
