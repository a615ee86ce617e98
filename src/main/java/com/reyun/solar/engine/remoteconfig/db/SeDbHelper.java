/*
 * Opens the SQLite database named se_remote_config at schema version 5 and sets up its tables:
 * se_remote_config for remote-config entries and se_shunt for shunt records. SQLiteUtils reads and
 * writes both tables through this helper.
 */
package com.reyun.solar.engine.remoteconfig.db;

import a1.b2.c3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.SharedPreferenceManager;
import com.reyun.solar.engine.utils.SolarEngineLogger;

public final class SeDbHelper extends SQLiteOpenHelper {
    public static final String SE_DATABASE_NAME = "se_remote_config";
    private static final String TAG = "SeDbHelper";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
     */
    private static final int SE_DATABASE_VERSION = 5;
    private static final String DROP_SE_REMOTE_CONFIG_TABLE = "drop table if exists se_remote_config";
    private static final String DROP_SE_SHUNT_TABLE = "drop table if exists se_shunt";
    private static final String CREATE_REMOTE_CONFIG_TABLE = "CREATE TABLE IF NOT EXISTS se_remote_config(_id integer primary key autoincrement , name text ,type integer ,data_status integer ,source integer ,value text ,tms integer,status integer,subject_name text,subject_value text,group_id text,process text,entity_id text )";
    private static final String CREATE_SHUNT_TABLE = "CREATE TABLE IF NOT EXISTS se_shunt(subjectId text , groupId text ,appkey text ,process text,entityId text ,PRIMARY KEY(subjectId, groupId, entityId, appkey, process))";

    public SeDbHelper(Context context) {
        super(context, SE_DATABASE_NAME, null, SE_DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created; it executes two statements, the second
     * creating se_shunt.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (Objects.isNull(db)) {
            SolarEngineLogger.error(TAG, "event table create failed");
            return;
        }
        db.execSQL(c3.d4(1289));
        db.execSQL(CREATE_SHUNT_TABLE);
    }

    /**
     * Runs for any older version without looking at oldVersion. Both tables are dropped and
     * recreated, so all stored rows are discarded rather than migrated, and then combination_id in
     * shared preferences is reset to an empty string.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (Objects.isNull(db)) {
            return;
        }
        db.execSQL(DROP_SE_REMOTE_CONFIG_TABLE);
        db.execSQL(CREATE_REMOTE_CONFIG_TABLE);
        db.execSQL(DROP_SE_SHUNT_TABLE);
        db.execSQL(CREATE_SHUNT_TABLE);
        SharedPreferenceManager.getInstance().putString("combination_id", "");
    }
}
