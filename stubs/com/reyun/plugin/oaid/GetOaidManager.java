package com.reyun.plugin.oaid;

/**
 * Stand-in for the OAID plugin, outside code that no registry here serves. It keeps the OAID it
 * is given, for OaidManager to read.
 */
public final class GetOaidManager {

    private static final GetOaidManager INSTANCE = new GetOaidManager();
    private volatile String oaid;

    private GetOaidManager() {}

    public static GetOaidManager getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }
}
