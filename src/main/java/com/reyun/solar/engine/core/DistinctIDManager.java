/*
 * Both fields start as null and 0 until setDistinctID stores them as a pair; the tests clear them
 * with setDistinctID(null, 0) before each run.
 */
package com.reyun.solar.engine.core;

/**
 * The distinct ID and its type, as the app sets them.
 */
public final class DistinctIDManager {

    private String distinctID;
    private int distinctIDType;

    public String getDistinctID() {
        return distinctID;
    }

    public int getDistinctIDType() {
        return distinctIDType;
    }

    public void setDistinctID(String distinctID, int distinctIDType) {
        this.distinctID = distinctID;
        this.distinctIDType = distinctIDType;
    }
}
