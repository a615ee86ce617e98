/*
 * Each helper wraps one SQLiteDatabase transaction call in its own try/catch. The expected order
 * is beginTransaction, the work, transactionSuccess, then endTransaction. Failures are only
 * logged, so a caller that skips the success mark gets a rollback at endTransaction.
 */
package com.reyun.solar.engine.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Database helpers that log their errors rather than throw them.
 */
public final class SolarEngineUtils {

    private static final String TAG = "SolarEngineUtils";

    private SolarEngineUtils() {}

    /**
     * Null and closed are treated the same, so callers need a single check before querying.
     */
    public static boolean isDatabaseUnAvailable(SQLiteDatabase db) {
        return db == null || !db.isOpen();
    }

    public static void beginTransaction(SQLiteDatabase db) {
        try {
            db.beginTransaction();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "beginTransaction", e);
        }
    }

    public static void transactionSuccess(SQLiteDatabase db) {
        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "transactionSuccess", e);
        }
    }

    public static void endTransaction(SQLiteDatabase db) {
        try {
            db.endTransaction();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "endTransaction", e);
        }
    }

    /**
     * Does nothing for a null cursor or one that is already closed.
     */
    public static void closeCurse(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
