/*
 * Collects key/value pairs into a JSONObject through chained with calls. Then track writes the
 * type and the record as one debug line, "track <type>: <json>", which the remote-config tests
 * parse back.
 */
package com.reyun.solar.engine.core;

import com.reyun.solar.engine.utils.SolarEngineLogger;

import org.json.JSONObject;

/**
 * Builds one log record of a given type. The log upload and its server are not part of this
 * code: track hands the finished record to SolarEngineLogger.
 */
public final class LogReporter {

    private static final String TAG = "LogReporter";
    private final int recordType;
    private final JSONObject record = new JSONObject();

    private LogReporter(int recordType) {
        this.recordType = recordType;
    }

    public static LogReporter createLogReporter(int recordType) {
        return new LogReporter(recordType);
    }

    /**
     * A key that the record can't take is logged and left out.
     */
    public LogReporter with(String key, Object value) {
        // put throws for a non-finite number such as NaN. A null value removes the key instead of
        // storing null, so a later has check on that key is false.
        try {
            record.put(key, value);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "with", e);
        }
        return this;
    }

    public void track() {
        SolarEngineLogger.debug(TAG, "track " + recordType + ": " + record);
    }
}
