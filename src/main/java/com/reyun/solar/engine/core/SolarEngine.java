/*
 * Process-wide singleton for SDK state: the application context, the session and install IDs, the
 * account, visitor and channel values the app supplies, the ID-reporting switch, and three helper
 * managers created with the instance. init must run before anything reads preferences, because
 * SharedPreferenceManager and GaidManager both use the context stored here. Every init draws a new
 * session ID, while the UUID persists through the solar_engine preferences file. The fields are
 * plain and unsynchronized, so only the instance itself is published with a thread-safety
 * guarantee.
 */
package com.reyun.solar.engine.core;

import android.app.Application;
import android.content.Context;

import com.reyun.solar.engine.identifier.gaid.GaidManager;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.SharedPreferenceManager;

import java.util.UUID;

/**
 * Holds what the app hands to the SDK and the IDs that the SDK makes. The app calls init first.
 */
public final class SolarEngine {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static SolarEngine solarEngine = null;
    private final DistinctIDManager distinctIDManager = new DistinctIDManager();
    private final GaidManager gaidManager = new GaidManager();
    private final DeviceInfoManager deviceInfoManager = new DeviceInfoManager();
    private Context context;
    private String processName;
    private String sessionID;
    private String uuid;
    private String accountID;
    private String visitorID;
    private String channel;
    /**
     * When false, the tests expect the request body to drop _gaid, _oaid and _android_id, and the
     * Amazon manager to read nothing.
     */
    private boolean canReportIDs = true;

    /**
     * The unlocked check serves the common case; the second check inside the lock stops two racing
     * first callers from each creating an instance.
     */
    public static SolarEngine getInstance() {
        if (solarEngine == null) {
            synchronized (SolarEngine.class) {
                if (solarEngine == null) {
                    solarEngine = new SolarEngine();
                }
            }
        }
        return solarEngine;
    }

    /**
     * Keeps the application context and makes a new session ID. The UUID is made once and kept
     * in preferences across starts.
     */
    public void init(Context context) {
        // Keeping the application context rather than an activity stops this long-lived singleton
        // from holding an activity after it ends.
        this.context = context.getApplicationContext();
        // Application.getProcessName is only available from API 28.
        processName = Application.getProcessName();
        sessionID = UUID.randomUUID().toString();
        // This read goes through SharedPreferenceManager, which needs the context assigned above,
        // so the context must be set first.
        uuid = SharedPreferenceManager.getInstance().getString("uuid", "");
        // "" is the absence marker: the first init finds "", creates a UUID and saves it, and
        // later inits reuse the saved value.
        if (Objects.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferenceManager.getInstance().putString("uuid", uuid);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getProcessName() {
        return processName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getUUID() {
        return uuid;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getVisitorID() {
        return visitorID;
    }

    public void setVisitorID(String visitorID) {
        this.visitorID = visitorID;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * True until the app turns ID reporting off.
     */
    public boolean isCanReportIDs() {
        return canReportIDs;
    }

    public void setCanReportIDs(boolean canReportIDs) {
        this.canReportIDs = canReportIDs;
    }

    public DistinctIDManager getDistinctIDManager() {
        return distinctIDManager;
    }

    public GaidManager getGaidManager() {
        return gaidManager;
    }

    public DeviceInfoManager getDeviceInfoManager() {
        return deviceInfoManager;
    }
}
