/*
 * Robolectric tests of the remote-config storage, parsing and reporting helpers. Database tests
 * build a SeDbHelper over a file stamped at version 4, so the helper takes its upgrade path, then
 * drive SQLiteUtils and check rows and preferences. Logged records are recovered by parsing
 * LogReporter's debug line, so a change to that line's format breaks these tests. setUp resets the
 * distinct ID and the reporting switch because the SolarEngine singleton holds them as shared
 * state.
 */
package com.reyun.solar.engine.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.remoteconfig.db.SQLiteUtils;
import com.reyun.solar.engine.remoteconfig.db.SeDbHelper;
import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;
import com.reyun.solar.engine.remoteconfig.info.TimeCostInfo;
import com.reyun.solar.engine.remoteconfig.util.RCUtil;
import com.reyun.solar.engine.remoteconfig.util.RemoteConfigDataUtils;
import com.reyun.solar.engine.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This must come before anything that touches preferences, because SharedPreferenceManager
        // reads SolarEngine's context.
        SolarEngine.getInstance().init(context);
        SolarEngine.getInstance().setCanReportIDs(true);
        // Clears the distinct ID that composeBodyCarriesIdsAndDeviceFields sets.
        SolarEngine.getInstance().getDistinctIDManager().setDistinctID(null, 0);
        RCGlobal.getInstance().init(context, "app-key");
    }

    /** A database left at version 4, as an earlier release of the app leaves it. */
    private SeDbHelper upgradedHelper() {
        // The file is created directly under the helper's database name so that SeDbHelper finds
        // an existing, older database instead of creating one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(SeDbHelper.SE_DATABASE_NAME), null);
        // setVersion writes SQLite's user_version, the number SQLiteOpenHelper compares with its
        // own version.
        old.setVersion(4);
        old.close();
        // Construction opens nothing; the upgrade runs on the first getReadableDatabase or
        // getWritableDatabase call.
        return new SeDbHelper(context);
    }

    /**
     * Builds a complete se_remote_config row. Only name and tms vary, and value is "v-" plus the
     * name, so reads can be matched back to their rows.
     */
    private static ContentValues row(String name, long tms) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("type", 1);
        values.put("value", "v-" + name);
        values.put("source", 2);
        values.put("data_status", 2);
        values.put("tms", tms);
        values.put("subject_name", "s");
        values.put("group_id", "g");
        values.put("entity_id", "e");
        values.put("status", 1);
        return values;
    }

    private static List<String> names(List<RemoteConfigInfo> infos) {
        List<String> names = new ArrayList<>();
        for (RemoteConfigInfo info : infos) {
            names.add(info.name);
        }
        return names;
    }

    @Test
    public void upgradeOpensBothTablesAndResetsCombinationId() {
        // Seeding "c1" before the upgrade lets the test see the upgrade replace it with "".
        SharedPreferenceManager.getInstance().putString("combination_id", "c1");
        SQLiteDatabase db = upgradedHelper().getReadableDatabase();
        // sqlite_master lists the schema, so a count of 2 means both tables exist after the
        // upgrade.
        Cursor tables = db.rawQuery("select name from sqlite_master where type = 'table' and name in ('se_remote_config', 'se_shunt')", null);
        assertEquals(2, tables.getCount());
        tables.close();
        assertEquals("", SharedPreferenceManager.getInstance().getString("combination_id", null));
    }

    @Test
    public void storeReadAndRemoveKeepToThisProcess() {
        SeDbHelper helper = upgradedHelper();
        SQLiteUtils.rcServerInsert(helper, row("late", 200));
        // Rows are inserted late (tms 200) and then early (tms 100), so the sorted read below
        // proves ordering by tms rather than by insertion.
        SQLiteUtils.rcServerInsert(helper, row("early", 100));
        ContentValues other = row("early", 50);
        other.put("process", "other");
        // This row carries process "other" and is inserted directly, not through rcServerInsert;
        // the later reads show that the helpers filter by process.
        helper.getWritableDatabase().insert("se_remote_config", null, other);

        Cursor one = SQLiteUtils.findOne(helper, "late");
        assertTrue(SQLiteUtils.checkCursorAvailable(one));
        RemoteConfigInfo info = SQLiteUtils.parseRemoteConfigInfo(one);
        one.close();
        assertEquals("v-late", info.value);
        assertEquals(2, info.data_status);
        assertEquals("e", info.entity_id);

        Cursor all = SQLiteUtils.findRemoteConfigInfos(helper);
        assertTrue(SQLiteUtils.checkCursorAvailable(all));
        // The expected result is early (100) then late (200). The other process's early row (50)
        // is left out, or it would sort first.
        assertEquals(Arrays.asList("early", "late"), names(SQLiteUtils.parseRemoteConfigInfos(all)));
        all.close();

        SQLiteUtils.rcRemoveAll(helper);
        // After removal, findOne returns a cursor that fails the check, and null fails the check
        // too.
        assertFalse(SQLiteUtils.checkCursorAvailable(SQLiteUtils.findOne(helper, "late")));
        assertFalse(SQLiteUtils.checkCursorAvailable(null));
        Cursor rest = helper.getReadableDatabase().rawQuery("select process from se_remote_config", null);
        assertTrue(SQLiteUtils.checkCursorAvailable(rest));
        // Exactly one row survives: the other process's row, which rcRemoveAll does not touch.
        assertEquals(1, rest.getCount());
        // getString(0) works with no explicit move because checkCursorAvailable has already placed
        // the cursor on the first row.
        assertEquals("other", rest.getString(0));
        rest.close();
    }

    @Test
    public void shuntIsCountedOncePerKey() {
        SeDbHelper helper = upgradedHelper();
        // The same key is inserted twice, so a count of 1 shows that insertShunt skips duplicates.
        for (int i = 0; i < 2; i++) {
            ContentValues values = new ContentValues();
            values.put("subjectId", "s");
            values.put("groupId", "g");
            values.put("entityId", "e");
            values.put("appkey", "app-key");
            SQLiteUtils.insertShunt(helper, values);
        }
        Cursor count = SQLiteUtils.isReportShuntEvent(helper, "s", "g", "e", "app-key");
        assertTrue(SQLiteUtils.checkCursorAvailable(count));
        // Reads the count straight away, relying on the same cursor positioning by
        // checkCursorAvailable.
        assertEquals(1, count.getInt(0));
        count.close();
    }

    @Test
    public void receiverInfosComeFromTheResponseParams() throws Exception {
        // The response uses "from" for what becomes source, and has no data_status, entity_id or
        // subject_name keys.
        JSONObject response = new JSONObject("{\"params\":[{\"name\":\"speed\",\"type\":2,\"value\":\"5\",\"from\":2,\"group_id\":\"g\",\"status\":1}]}");
        List<RemoteConfigInfo> infos = RCUtil.getReceiverInfos(response);
        assertEquals(1, infos.size());
        RemoteConfigInfo info = infos.get(0);
        assertEquals("speed", info.name);
        assertEquals(2, info.type);
        assertEquals("5", info.value);
        assertEquals(2, info.source);
        // data_status comes out as 2 although the response lacks it, and missing strings become ""
        // rather than null.
        assertEquals(2, info.data_status);
        assertEquals("", info.entity_id);
        assertEquals("", info.subject_name);

        // A null response and a response without params both yield an empty list, not null.
        assertTrue(RCUtil.getReceiverInfos(null).isEmpty());
        assertTrue(RCUtil.getReceiverInfos(new JSONObject("{}")).isEmpty());
    }

    @Test
    public void updateVersionIsSeenOnceAndAgainAfterAChange() {
        // The first call, with nothing stored, reports an update and saves the current name and
        // code as strings.
        assertTrue(RCUtil.isUpdateVersion());
        assertEquals("2025.0", SharedPreferenceManager.getInstance().getString("version_name", ""));
        assertEquals("557", SharedPreferenceManager.getInstance().getString("version_code", ""));
        // The second call finds matching stored values and reports no update.
        assertFalse(RCUtil.isUpdateVersion());

        // Changing only the stored code, from 557 to 556, is enough to count as an update again.
        SharedPreferenceManager.getInstance().putString("version_code", "556");
        assertTrue(RCUtil.isUpdateVersion());
    }

    @Test
    public void removeDuplicateKeepsFirstSeenOrder() {
        // For b,a,b,c,a, later repeats are dropped, leaving b,a,c in the order first seen.
        assertEquals(Arrays.asList("b", "a", "c"), RCUtil.removeDuplicate(new ArrayList<>(Arrays.asList("b", "a", "b", "c", "a"))));
        assertNull(RCUtil.removeDuplicate(null));
        // Null and empty input both return null, not an empty list.
        assertNull(RCUtil.removeDuplicate(new ArrayList<>()));
    }

    /** The record that LogReporter handed on last, read back from the log. */
    private static JSONObject trackedRecord(int recordType) throws Exception {
        List<String> tracked = new ArrayList<>();
        // Only debug lines are kept, so error lines logged under the same tag by a failing with
        // call are ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogReporter")) {
            if (item.type == Log.DEBUG) {
                tracked.add(item.msg);
            }
        }
        // Each test expects exactly one tracked record; a second record fails here, hence the
        // ShadowLog.clear between events.
        assertEquals(1, tracked.size());
        // Strips the prefix that LogReporter.track writes and parses the remainder as JSON.
        String prefix = "track " + recordType + ": ";
        assertTrue(tracked.get(0).startsWith(prefix));
        return new JSONObject(tracked.get(0).substring(prefix.length()));
    }

    @Test
    public void requestFailLogCarriesTheAppKey() throws Exception {
        // The arguments become record_msg, user_domain and param_key; user_appkey comes from the
        // key that setUp gave RCGlobal.
        RCUtil.sendRequestFailLog("timeout", "rc.example", "speed");
        JSONObject record = trackedRecord(20003);
        assertEquals("app-key", record.getString("user_appkey"));
        assertEquals("timeout", record.getString("record_msg"));
        assertEquals("rc.example", record.getString("user_domain"));
        assertEquals("speed", record.getString("param_key"));
    }

    @Test
    public void requestCostEventCarriesValueOnlyWithAResult() throws Exception {
        // A null cost info must produce no record at all.
        RCUtil.sendRequestCostCustomEvent(null);
        assertTrue(ShadowLog.getLogsForTag("LogReporter").isEmpty());

        TimeCostInfo cost = new TimeCostInfo();
        cost.userAppkey = "app-key";
        cost.code = 200;
        cost.apiTotalDuration = 42;
        cost.paramKey = "speed";
        RCUtil.sendRequestCostCustomEvent(cost);
        JSONObject record = trackedRecord(20027);
        // record_type also appears inside the record and matches the type in the log prefix.
        assertEquals(20027, record.getInt("record_type"));
        assertEquals(200, record.getInt("code"));
        assertEquals(42, record.getLong("api_total_duration"));
        assertEquals("speed", record.getString("param_key"));
        // With result left null, the record has no value key.
        assertFalse(record.has("value"));

        // Clears the log so that trackedRecord's single-record check sees only the second event.
        ShadowLog.clear();
        cost.result = new JSONObject("{\"speed\":5}");
        RCUtil.sendRequestCostCustomEvent(cost);
        // Once result is set, the record carries it under value, and it reads back as the same
        // JSON text.
        assertEquals("{\"speed\":5}", trackedRecord(20027).getString("value"));
    }

    @Test
    public void composeBodyCarriesIdsAndDeviceFields() throws Exception {
        // Robolectric lets the test write ANDROID_ID, which the body is expected to carry as
        // _android_id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        // The padding checks trimming: "  d-1 " must arrive as "d-1", and its type 3 as
        // _distinct_id_type.
        SolarEngine.getInstance().getDistinctIDManager().setDistinctID("  d-1 ", 3);
        JSONObject body = RemoteConfigDataUtils.composeBody();
        assertEquals("app-key", body.getString("_appkey"));
        assertEquals(SolarEngine.getInstance().getSessionID(), body.getString("_session_id"));
        assertEquals(SolarEngine.getInstance().getUUID(), body.getString("_uuid"));
        assertEquals("d-1", body.getString("_distinct_id"));
        assertEquals(3, body.getInt("_distinct_id_type"));
        assertEquals("android-1", body.getString("_android_id"));
        // Non-empty because GaidManager either returns its cached value or fetches and caches one.
        assertFalse(body.getString("_gaid").isEmpty());
        assertEquals("android", body.getString("_os_type"));
        assertEquals(Build.MODEL, body.getString("_device_model"));

        SolarEngine.getInstance().getDistinctIDManager().setDistinctID("", 0);
        // With the distinct ID empty and reporting off, the ID keys disappear while device fields
        // such as _device_model remain.
        SolarEngine.getInstance().setCanReportIDs(false);
        body = RemoteConfigDataUtils.composeBody();
        assertFalse(body.has("_distinct_id"));
        assertFalse(body.has("_gaid"));
        assertFalse(body.has("_oaid"));
        assertFalse(body.has("_android_id"));
        assertEquals(Build.MODEL, body.getString("_device_model"));
    }
}
