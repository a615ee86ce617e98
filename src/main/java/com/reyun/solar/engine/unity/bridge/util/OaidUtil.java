/*
 * Passes an OAID to an optional plugin class by reflection, calling its static getInstance and
 * then setOaid on the returned object; empty input is ignored, and any failure, such as the class
 * being absent, is logged rather than thrown.
 */
package com.reyun.solar.engine.unity.bridge.util;

import android.util.Log;

import com.reyun.solar.engine.utils.Objects;

public class OaidUtil {

    private static final String TAG = "SolarEngine.OaidUtil";
    private OaidUtil() {}

    public static void setOaid(String oaid) {
        if (Objects.isEmpty(oaid)) {
            return;
        }

        try {
            Class<?> cls = Class.forName("com.reyun.plugin.oaid.GetOaidManager");
            Object obj = cls.getDeclaredMethod("getInstance").invoke(null);
            cls.getDeclaredMethod("setOaid", String.class).invoke(obj, oaid);
            Log.e(TAG, "setOaid success !");
        } catch (Exception e) {
            Log.e(TAG, "setOaid failed , see the details : " + e.toString());
        }
    }
}
