/*
 * Builds the JSON body for a remote-config request from engine identity, device and app details,
 * custom ID and property objects held by RCGlobal, and an experiment history taken from the last
 * cached response. composeBody is the entry point: it reparses the cached response through
 * RCUtil.getReceiverInfos and passes the result to getJsonArray, which keeps only entries whose
 * source is 2. Any exception is logged and the partly filled body is still returned.
 */
package com.reyun.solar.engine.remoteconfig.util;

import a1.b2.c3;

import android.content.Context;
import android.text.TextUtils;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.identifier.oaid.OaidManager;
import com.reyun.solar.engine.remoteconfig.RCGlobal;
import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;
import com.reyun.solar.engine.utils.NetworkManager;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.OsUtil;
import com.reyun.solar.engine.utils.SharedPreferenceManager;
import com.reyun.solar.engine.utils.SolarEngineLogger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigDataUtils {

    public static JSONObject composeBody() {
        JSONObject body = new JSONObject();
        // The distinct ID and its type are read before the try block; the type is always written,
        // while the ID is written trimmed and only when non-empty.
        String distinctID = SolarEngine.getInstance().getDistinctIDManager().getDistinctID();
        int distinctIDType = SolarEngine.getInstance().getDistinctIDManager().getDistinctIDType();
        try {
            body.put("_appkey", RCGlobal.getInstance().getAppKey());
            body.put("_source_type", "sdk");
            body.put("_account_id", SolarEngine.getInstance().getAccountID());
            body.put("_visitor_id", SolarEngine.getInstance().getVisitorID());
            body.put("_session_id", SolarEngine.getInstance().getSessionID());
            if (Objects.isNotEmpty(distinctID)) {
                body.put("_distinct_id", distinctID.trim());
            }
            body.put("_distinct_id_type", distinctIDType);
            //组合包ID
            String combinationId = SharedPreferenceManager.getInstance().getString("combination_id", "");
            body.put("_combination_id", combinationId);
            body.put("_uuid", SolarEngine.getInstance().getUUID());

            Context context = SolarEngine.getInstance().getContext();
            // Device identifiers are added only when the engine allows reporting IDs, and each one
            // only when non-empty; the other fields are sent either way.
            if (SolarEngine.getInstance().isCanReportIDs()) {
                //获取GAID
                String gaid = SolarEngine.getInstance().getGaidManager().getGaid();
                if (!TextUtils.isEmpty(gaid)) {
                    body.put("_gaid", gaid);
                }
                //获取OAID
                String oaid = OaidManager.getInstance().getOaid();
                if (!TextUtils.isEmpty(oaid)) {
                    body.put("_oaid", oaid);
                }
                //获取ANDROID_ID
                String android_id = SolarEngine.getInstance().getDeviceInfoManager().getAndroidID(context);
                if (!TextUtils.isEmpty(android_id)) {
                    body.put("_android_id", android_id);
                }
            }
            body.put("_ua", SolarEngine.getInstance().getDeviceInfoManager().getUserAgent());
            body.put("_language", OsUtil.getLocalLanguage());
            body.put("_manufacturer", OsUtil.getManufacturer());
            body.put("_platform", 1);
            body.put("_os_type", OsUtil.getOSType());
            body.put("_os_version", OsUtil.getOSVersion());
            body.put("_device_model", OsUtil.getDeviceModel());
            body.put(c3.d4(148), OsUtil.getHeight(context));
            body.put("_screen_width", OsUtil.getWidth(context));
            // Tablets are reported as 2 and all other devices as 1.
            body.put("_device_type", OsUtil.isTablet(context) ? 2 : 1);
            body.put("_network_type", NetworkManager.getNetworkConnectionState(context));
            body.put("_app_version", OsUtil.getAppVersionString(context));
            body.put("_app_version_code", String.valueOf(OsUtil.getAppVersionCode(context)));
            body.put("_package_name", OsUtil.getPackageName(context));
            body.put("_app_name", OsUtil.getAppName(context));

            String sdkChannel = SolarEngine.getInstance().getChannel();
            // An empty engine channel falls back to OsUtil.getAppChannel looked up with a fixed
            // key.
            body.put("_channel", Objects.isEmpty(sdkChannel) ?
                    OsUtil.getAppChannel(context, "UMENG_CHANNEL") : sdkChannel);

            JSONObject customIDProperties = RCGlobal.getInstance().getCustomIDProperties();
            // Each custom ID object is added only when non-null; event_properties and
            // user_properties below are put unconditionally.
            if (Objects.isNotNull(customIDProperties)) {
                body.put("_custom_id", customIDProperties);
            }

            JSONObject customIDEventProperties = RCGlobal.getInstance().getCustomIDEventProperties();
            if (Objects.isNotNull(customIDEventProperties)) {
                body.put("_event_custom_id", customIDEventProperties);
            }

            JSONObject customIDUserProperties = RCGlobal.getInstance().getCustomIDUserProperties();
            if (Objects.isNotNull(customIDUserProperties)) {
                body.put("_user_custom_id", customIDUserProperties);
            }

            //增加custom_param信息
            body.put("event_properties", RCGlobal.getInstance().getEventProperties());
            body.put("user_properties", RCGlobal.getInstance().getUserProperties());

            /*
             *  1,experiment_history
             *  2,是否存在远程参数来源，如果来源为远程参数，则格式刷新历史取缓存填充
             */
            String receiver_result = SharedPreferenceManager.getInstance().getString("reciever_result", "");
            // History is built only from a non-empty cached response. If that response is not
            // valid JSON the constructor throws and the catch below logs it. The body then keeps
            // every field put before this point and lacks only experiment_history.
            if (Objects.isNotEmpty(receiver_result)) {
                JSONObject recieverResult = new JSONObject(receiver_result);
                List<RemoteConfigInfo> receiverInfos = RCUtil.getReceiverInfos(recieverResult);

                JSONArray experimentHistory = getJsonArray(receiverInfos);
                // An empty history array is left out of the body instead of being sent as [].
                if (experimentHistory.length() > 0) {
                    body.put("experiment_history", experimentHistory);
                }
            }
        } catch (Exception e) {
            SolarEngineLogger.error("RemoteConfigDataUtils", "composeBody", e);
        }

        return body;
    }

    /**
     * Expects a non-null list and returns an empty array for an empty one; kept entries stay in
     * list order and each kept item carries only entity_id and group_id.
     */
    private static JSONArray getJsonArray(List<RemoteConfigInfo> receiverInfos) throws JSONException {
        JSONArray experimentHistory = new JSONArray();
        if (receiverInfos.isEmpty()) return experimentHistory;

        for (RemoteConfigInfo remoteConfigInfo : receiverInfos) {
            if (Objects.isNull(remoteConfigInfo)) {
                continue;
            }

            // Only entries whose source, read from the from key, equals 2 count as experiment
            // history; items with from 1 or a missing from (which yields 0) are skipped.
            if (remoteConfigInfo.source != 2) {
                continue;
            }

            JSONObject experimentHistoryItem = new JSONObject();
            experimentHistoryItem.put("entity_id", remoteConfigInfo.entity_id);
            experimentHistoryItem.put("group_id", remoteConfigInfo.group_id);
            experimentHistory.put(experimentHistoryItem);
        }
        return experimentHistory;
    }
}
