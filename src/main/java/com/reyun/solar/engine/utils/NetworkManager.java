/*
 * Asks ConnectivityManager for the active network and returns its legacy type constant, such as
 * TYPE_WIFI or TYPE_MOBILE. Every failure collapses into -1.
 */
package com.reyun.solar.engine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkManager {

    /**
     * Given when there is no active connection.
     */
    private static final int NETWORK_TYPE_NONE = -1;
    private static final String TAG = "NetworkManager";

    private NetworkManager() {}

    /**
     * The active connection's ConnectivityManager type, or NETWORK_TYPE_NONE when there is none
     * or it can't be read.
     */
    public static int getNetworkConnectionState(Context context) {
        try {
            // A null context, or a missing service, throws here and is caught below.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // A network that exists but is not yet connected counts as none and falls through to
            // -1.
            if (info != null && info.isConnected()) {
                return info.getType();
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getNetworkConnectionState", e);
        }
        return NETWORK_TYPE_NONE;
    }
}
