/*
 * Static helpers that store and read remote-config rows in the se_remote_config table and shunt
 * records in the se_shunt table, through the database opened by a SeDbHelper. Every query, insert
 * and delete is scoped to SolarEngine's current process name, so each process sees only its own
 * rows. Each operation opens a transaction and marks it successful only when its statements do not
 * throw. It always ends the transaction in finally, and exceptions inside it are logged rather
 * than thrown. The finders return open cursors. checkCursorAvailable can place such a cursor on
 * its first row, where the parse methods start turning rows into RemoteConfigInfo objects.
 */
package com.reyun.solar.engine.remoteconfig.db;

import a1.b2.c3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;
import com.reyun.solar.engine.utils.SolarEngineLogger;
import com.reyun.solar.engine.utils.SolarEngineUtils;

import java.util.ArrayList;
import java.util.List;

public class SQLiteUtils {
    private static final String TAG = "SQLiteUtils";

    /**
     * Returns true only when the cursor is non-null, has at least one row and can be moved to its
     * first row. A true result therefore leaves the cursor on row 0. An exception from the cursor
     * is logged and yields false.
     */
    public static boolean checkCursorAvailable(Cursor cursor) {
        try {
            return cursor != null && cursor.getCount() > 0 && cursor.moveToFirst();
        } catch (Exception ex) {
            SolarEngineLogger.error(TAG, "checkCursorAvailable", ex);
        }
        return false;
    }

    /**
     * Replaces or adds one remote-config entry by name for the current process, all in one
     * transaction. It looks for a row with the same name and process, runs a second bound
     * statement when one exists, and then inserts the values. The caller's ContentValues is
     * modified, because the process column is added to it. A null argument or an unavailable
     * database makes this a no-op.
     */
    public static void rcServerInsert(SeDbHelper seDbHelper, ContentValues contentValues) {
        if (contentValues != null) {
            SQLiteDatabase db = getDatabase(seDbHelper);
            if (!SolarEngineUtils.isDatabaseUnAvailable(db)) {
                Cursor cursor = null;
                SolarEngineUtils.beginTransaction(db);
                try {
                    //服务端与本地的 key 一致时 先移除旧数据，再插入新数据。
                    cursor = db.rawQuery("select * from se_remote_config where name = ? and process = ?", new String[]{contentValues.getAsString("name"), SolarEngine.getInstance().getProcessName()});
                    // If rawQuery returned null, nothing is inserted, but the transaction is still
                    // marked successful.
                    if (cursor != null) {
                        cursor.moveToNext();
                        // getCount counts all matching rows whatever the cursor position, so the
                        // move just above does not change this check.
                        if (cursor.getCount() > 0) {
                            // Bound to the same name and process values as the lookup query.
                            db.execSQL(c3.d4(1103), new String[]{contentValues.getAsString("name"), SolarEngine.getInstance().getProcessName()});
                        }
                        // Stamping the process here keeps the new row visible to the
                        // process-scoped finders and to rcRemoveAll.
                        contentValues.put("process", SolarEngine.getInstance().getProcessName());
                        db.insert("se_remote_config", null, contentValues);
                    }
                    SolarEngineUtils.transactionSuccess(db);
                } catch (Exception e) {
                    SolarEngineLogger.error(TAG, "rcServerInsert", e);
                } finally {
                    SolarEngineUtils.endTransaction(db);
                    // The lookup cursor is closed after the transaction ends, on both success and
                    // failure.
                    SolarEngineUtils.closeCurse(cursor);
                }
            }
        }
    }

    /**
     * Reads every row from the cursor's current position to the end, so the cursor must already
     * sit on a valid row, for example after checkCursorAvailable returned true. The do-while reads
     * the current row before it advances. A null cursor, a missing column or any other exception
     * is logged and stops the loop. The rows gathered so far are returned, which is an empty list
     * if the first row fails. The cursor is not closed here.
     */
    public static List<RemoteConfigInfo> parseRemoteConfigInfos(Cursor cursor) {
        List<RemoteConfigInfo> remoteConfigInfoList = new ArrayList<>();
        try {
            do {
                RemoteConfigInfo remoteConfigInfo = new RemoteConfigInfo();
                remoteConfigInfo.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                remoteConfigInfo.data_status = cursor.getInt(cursor.getColumnIndexOrThrow("data_status"));
                remoteConfigInfo.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                remoteConfigInfo.value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                remoteConfigInfo.source = cursor.getInt(cursor.getColumnIndexOrThrow("source"));
                remoteConfigInfo.subject_name = cursor.getString(cursor.getColumnIndexOrThrow("subject_name"));
                remoteConfigInfo.subject_value = cursor.getString(cursor.getColumnIndexOrThrow("subject_value"));
                remoteConfigInfo.group_id = cursor.getString(cursor.getColumnIndexOrThrow("group_id"));
                remoteConfigInfo.entity_id = cursor.getString(cursor.getColumnIndexOrThrow("entity_id"));
                remoteConfigInfo.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                remoteConfigInfoList.add(remoteConfigInfo);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "parseRemoteConfigInfo", e);
        }
        return remoteConfigInfoList;
    }

    /**
     * Maps only the row the cursor currently sits on and does not move the cursor, so the caller
     * must position it first. If a column read throws, the error is logged and the partly filled
     * object is returned, with later fields left at their defaults.
     */
    public static RemoteConfigInfo parseRemoteConfigInfo(Cursor cursor) {
        RemoteConfigInfo info = new RemoteConfigInfo();
        try {
            info.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            info.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
            info.data_status = cursor.getInt(cursor.getColumnIndexOrThrow("data_status"));
            info.value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            info.source = cursor.getInt(cursor.getColumnIndexOrThrow("source"));
            info.subject_name = cursor.getString(cursor.getColumnIndexOrThrow("subject_name"));
            info.subject_value = cursor.getString(cursor.getColumnIndexOrThrow("subject_value"));
            info.group_id = cursor.getString(cursor.getColumnIndexOrThrow("group_id"));
            info.entity_id = cursor.getString(cursor.getColumnIndexOrThrow("entity_id"));
            info.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "parseRemoteConfigInfo", e);
        }
        return info;
    }

    /**
     * Builds the column values for one se_remote_config row; a null info yields an empty
     * ContentValues. The process column is not set here, because rcServerInsert adds it before
     * inserting.
     */
    public static ContentValues createRemoteConfigContentValues(RemoteConfigInfo info) {
        ContentValues values = new ContentValues();
        if (info != null) {
            try {
                values.put("name", info.name);
                values.put("type", info.type);
                // value is stored as text, which matches the text column and the getString reads
                // in the parse methods.
                values.put("value", String.valueOf(info.value));
                values.put("source", info.source);
                values.put("data_status", info.data_status);
                // Stamps the row with the current wall-clock time in milliseconds.
                values.put(c3.d4(244), System.currentTimeMillis());
                values.put("subject_name", info.subject_name);
                values.put("subject_value", info.subject_value);
                values.put("group_id", info.group_id);
                values.put("entity_id", info.entity_id);
                values.put("status", info.status);
            } catch (Exception e) {
                SolarEngineLogger.error(TAG, "createRemoteConfigContentValues", e);
            }
        }
        return values;
    }

    /**
     * Returns an open cursor over all remote-config rows of the current process, smallest tms
     * first. It returns null when the database is unavailable or the query throws. An empty table
     * gives a non-null cursor with zero rows. The caller owns the cursor and must close it.
     */
    public static Cursor findRemoteConfigInfos(SeDbHelper seDbHelper) {
        Cursor cursor = null;
        SQLiteDatabase db = getDatabase(seDbHelper);
        if (SolarEngineUtils.isDatabaseUnAvailable(db)) {
            return cursor;
        }
        SolarEngineUtils.beginTransaction(db);
        try {
            cursor = db.rawQuery("SELECT * FROM se_remote_config WHERE process = ? ORDER BY tms ASC", new String[]{SolarEngine.getInstance().getProcessName()}, null);
            SolarEngineUtils.transactionSuccess(db);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "findRemoteConfigInfos", e);
        } finally {
            SolarEngineUtils.endTransaction(db);
        }
        return cursor;
    }

    /**
     * Looks up rows by name for the current process, with the same null and ownership rules as
     * findRemoteConfigInfos. The schema puts no unique constraint on name, so the cursor can hold
     * more than one row.
     */
    public static Cursor findOne(SeDbHelper seDbHelper, String queryKey) {
        Cursor cursor = null;
        SQLiteDatabase db = getDatabase(seDbHelper);
        if (SolarEngineUtils.isDatabaseUnAvailable(db)) {
            return cursor;
        }
        SolarEngineUtils.beginTransaction(db);
        try {
            cursor = db.rawQuery("SELECT * FROM se_remote_config WHERE name = ? and process = ?", new String[]{queryKey, SolarEngine.getInstance().getProcessName()}, null);
            SolarEngineUtils.transactionSuccess(db);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "findOne", e);
        } finally {
            SolarEngineUtils.endTransaction(db);
        }
        return cursor;
    }

    /**
     * Deletes only the current process's remote-config rows. Rows written by other processes, and
     * the whole se_shunt table, are left untouched.
     */
    public static void rcRemoveAll(SeDbHelper seDbHelper) {
        SQLiteDatabase db = getDatabase(seDbHelper);
        if (SolarEngineUtils.isDatabaseUnAvailable(db)) {
            return;
        }
        SolarEngineUtils.beginTransaction(db);
        try {
            db.execSQL("delete from se_remote_config where process = ?", new String[]{SolarEngine.getInstance().getProcessName()});
            SolarEngineUtils.transactionSuccess(db);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "rcRemoveAll", e);
        } finally {
            SolarEngineUtils.endTransaction(db);
        }
    }

    /**
     * Returns null for a null helper or when opening throws, and the callers'
     * isDatabaseUnAvailable checks turn that into an early return. Every insert and delete in this
     * class writes through the handle returned here.
     */
    private static SQLiteDatabase getDatabase(SeDbHelper seDbHelper) {
        SQLiteDatabase db = null;
        try {
            if (seDbHelper != null) {
                db = seDbHelper.getReadableDatabase();
            }
        } catch (Exception ex) {
            SolarEngineLogger.error(TAG, "getTableSize", ex);
        }
        return db;
    }

    /**
     * Adds the current process to the caller's values, which modifies them, and inserts the row
     * into se_shunt. The table's primary key covers subjectId, groupId, entityId, appkey and
     * process. A repeated combination is therefore rejected, and SQLiteDatabase.insert reports
     * that with a -1 return rather than an exception.
     */
    public static void insertShunt(SeDbHelper seDbHelper, ContentValues values) {
        SQLiteDatabase db = getDatabase(seDbHelper);
        if (SolarEngineUtils.isDatabaseUnAvailable(db)) {
            return;
        }
        SolarEngineUtils.beginTransaction(db);
        try {
            values.put("process", SolarEngine.getInstance().getProcessName());
            db.insert("se_shunt", null, values);
            SolarEngineUtils.transactionSuccess(db);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "insertShunt", e);
        } finally {
            SolarEngineUtils.endTransaction(db);
        }
    }

    /**
     * Returns a cursor whose single row holds count(*) in column 0, the number of se_shunt rows
     * matching all four ids in the current process. It returns null when the database is
     * unavailable or the query fails. Because those columns form the primary key, the count for
     * non-null ids is 0 or 1. The caller reads the count and closes the cursor.
     */
    public static Cursor isReportShuntEvent(SeDbHelper dbHelper, String subjectId, String groupId, String entityId, String appkey) {
        SQLiteDatabase db = getDatabase(dbHelper);
        Cursor cursor = null;
        if (SolarEngineUtils.isDatabaseUnAvailable(db)) {
            return cursor;
        }
        SolarEngineUtils.beginTransaction(db);
        try {
            String selection = "subjectId = ? AND groupId = ? AND entityId = ? AND appkey = ? AND process = ?";
            cursor = db.rawQuery("SELECT count(*) FROM se_shunt WHERE " + selection, new String[]{subjectId, groupId, entityId, appkey, SolarEngine.getInstance().getProcessName()}, null);
            SolarEngineUtils.transactionSuccess(db);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "isReportShuntEvent", e);
        } finally {
            SolarEngineUtils.endTransaction(db);
        }
        return cursor;
    }
}
