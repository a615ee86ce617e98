/*
 * Finds the plugin class by name at runtime, calls its static getInstance, calls getOaid on the
 * result and converts the answer with toString. No compile-time dependency on the plugin is
 * needed.
 */
package com.reyun.solar.engine.identifier.oaid;

import com.reyun.solar.engine.utils.SolarEngineLogger;

/**
 * The OAID that the OAID plugin holds. The plugin is reached by reflection, as OaidUtil reaches
 * it, so an app without it gets "".
 */
public final class OaidManager {

    private static final String TAG = "OaidManager";
    private static final OaidManager INSTANCE = new OaidManager();

    private OaidManager() {}

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        // Every failure yields "": a missing class or method, or the plugin throwing (wrapped in
        // InvocationTargetException). A null answer also yields "".
        try {
            Class<?> cls = Class.forName("com.reyun.plugin.oaid.GetOaidManager");
            Object obj = cls.getDeclaredMethod("getInstance").invoke(null);
            Object oaid = cls.getDeclaredMethod("getOaid").invoke(obj);
            return oaid == null ? "" : oaid.toString();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getOaid", e);
            return "";
        }
    }
}
