/*
 * Prefers the copy cached under "gaid" and queries Google Play services' AdvertisingIdClient only
 * when that copy is empty, using SolarEngine's stored context.
 */
package com.reyun.solar.engine.identifier.gaid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.SharedPreferenceManager;
import com.reyun.solar.engine.utils.SolarEngineLogger;

/**
 * The advertising ID, read once from the advertising-ID service and kept in preferences.
 */
public final class GaidManager {

    private static final String TAG = "GaidManager";

    /**
     * "" when the ID can't be had.
     */
    public String getGaid() {
        String gaid = SharedPreferenceManager.getInstance().getString("gaid", "");
        if (Objects.isNotEmpty(gaid)) {
            return gaid;
        }
        try {
            // getAdvertisingIdInfo blocks and throws when called on the main thread; any failure
            // is logged and leaves gaid at "".
            gaid = AdvertisingIdClient.getAdvertisingIdInfo(SolarEngine.getInstance().getContext()).getId();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getGaid", e);
        }
        // Empty results are not stored, so the next call tries the service again.
        if (Objects.isEmpty(gaid)) {
            return "";
        }
        SharedPreferenceManager.getInstance().putString("gaid", gaid);
        return gaid;
    }
}
