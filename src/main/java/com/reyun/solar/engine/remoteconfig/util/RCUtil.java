/*
 * Turns remote-config responses into RemoteConfigInfo objects, detects app version changes by
 * comparing against values kept in shared preferences, dedupes string lists in place, and sends
 * two kinds of diagnostic log records through LogReporter. The methods share no state of their
 * own. The version check both reads and writes preferences. Each log sender builds one reporter
 * per call and finishes it with track.
 */
package com.reyun.solar.engine.remoteconfig.util;

import a1.b2.c3;

import com.reyun.solar.engine.core.LogReporter;
import com.reyun.solar.engine.remoteconfig.RCGlobal;
import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;
import com.reyun.solar.engine.remoteconfig.info.TimeCostInfo;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.OsUtil;
import com.reyun.solar.engine.utils.SharedPreferenceManager;
import com.reyun.solar.engine.utils.SolarEngineLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RCUtil {

    /**
     * 解析并组装RemoteConfigInfo
     *
     * @param response 请求信息
     */
    public static List<RemoteConfigInfo> getReceiverInfos(JSONObject response) {
        // An empty list, not null, is returned for a null response or one without a params array,
        // so callers can iterate without checks.
        List<RemoteConfigInfo> receiverInfos = new ArrayList<>();
        if (Objects.isNull(response)) {
            return receiverInfos;
        }


        JSONArray paramsArray = response.optJSONArray("params");
        if (Objects.isNull(paramsArray)) {
            return receiverInfos;
        }

        // Each element becomes one RemoteConfigInfo; an element that throws JSONException is
        // logged and skipped, so the result may be shorter than the array.
        for (int index = 0; index < paramsArray.length(); index++) {
            RemoteConfigInfo remoteConfigInfo = new RemoteConfigInfo();
            try {
                JSONObject paramsObject = (JSONObject) paramsArray.get(index);
                if (Objects.isNull(paramsObject)) {
                    continue;
                }

                // Missing keys do not fail: optString yields an empty string and optInt yields 0,
                // so an item without from gets source 0.
                remoteConfigInfo.subject_name = paramsObject.optString("subject_name");
                remoteConfigInfo.subject_value = paramsObject.optString("subject_value");
                remoteConfigInfo.name = paramsObject.optString("name");
                remoteConfigInfo.type = paramsObject.optInt("type");
                // data_status is fixed at 2 for every parsed entry rather than read from the
                // response.
                remoteConfigInfo.data_status = 2;
                remoteConfigInfo.value = paramsObject.optString("value");
                remoteConfigInfo.source = paramsObject.optInt("from");
                remoteConfigInfo.group_id = paramsObject.optString("group_id");
                remoteConfigInfo.entity_id = paramsObject.optString("entity_id");
                remoteConfigInfo.status = paramsObject.optInt("status");
                receiverInfos.add(remoteConfigInfo);
            } catch (JSONException e) {
                SolarEngineLogger.error("SE.%s", e.toString());
            }
        }
        return receiverInfos;
    }


    /**
     * 判断 versionName ,versionCode 是否有更新
     *
     * @return True说明versionName versionCode有所更新  False表示versionName versionCode未变更
     */
    public static boolean isUpdateVersion() {
        // Stored values default to empty strings, so on first run they never match the installed
        // app and the method returns true.
        String versionName = SharedPreferenceManager.getInstance().getString("version_name", "");
        String versionCode = SharedPreferenceManager.getInstance().getString("version_code", "");

        String appVersionString = OsUtil.getAppVersionString(RCGlobal.getInstance().getContext());
        String appVersionCode = String.valueOf(OsUtil.getAppVersionCode(RCGlobal.getInstance().getContext()));
        // Both name and code must match for no update; a change in either, such as name 1.2 kept
        // but code going from 12 to 13, counts as updated.
        if (versionName.equals(appVersionString) && versionCode.equals(appVersionCode)) {
            return false;
        }

        // Storing the current values means only the first call after a change returns true; later
        // calls return false until the version changes again.
        SharedPreferenceManager.getInstance().putString("version_name", appVersionString);
        SharedPreferenceManager.getInstance().putString("version_code", appVersionCode);
        return true;
    }

    /**
     * 清除List中的重复项，保持原有顺序
     *
     * @param sourceList 原始List
     * @return 清除重复项后的List
     */
    public static List<String> removeDuplicate(List<String> sourceList) {
        // Null or empty input yields null, not an empty list.
        if (Objects.isNull(sourceList) || sourceList.isEmpty()) {
            return null;
        }

        // 使用LinkedHashSet保持元素的原始顺序
        LinkedHashSet<String> set = new LinkedHashSet<>(sourceList);

        // 清空原始列表
        sourceList.clear();

        // 将LinkedHashSet的元素添加回原始列表
        sourceList.addAll(set);

        // The same list instance is returned after being rewritten in place, e.g. [a, b, a, c]
        // becomes [a, b, c], so callers holding the original reference see the change.
        return sourceList;
    }

    /**
     * 发送自定义事件
     * 请求返回结果时间监控
     */
    public static void sendRequestCostCustomEvent(TimeCostInfo timeCostInfo) {
        if (Objects.isNull(timeCostInfo)) {
            return;
        }

        // The code 20027 is passed both to the reporter and as the record_type field.
        LogReporter logReporter = LogReporter.createLogReporter(20027);
        logReporter.with("user_appkey", timeCostInfo.userAppkey);
        logReporter.with("record_type", 20027);
        logReporter.with("request_type", timeCostInfo.requestType);
        logReporter.with("user_domain", timeCostInfo.userDomain);
        logReporter.with("code", timeCostInfo.code);
        logReporter.with("error_message", timeCostInfo.errorMessage);
        logReporter.with("retry_count", timeCostInfo.retryCount);
        logReporter.with(c3.d4(828), timeCostInfo.builldRequestBodyDuration);
        logReporter.with("api_request_duration", timeCostInfo.apiRequestDuration);
        logReporter.with("data_process_duration", timeCostInfo.dataProcessDuration);
        logReporter.with("api_total_duration", timeCostInfo.apiTotalDuration);
        logReporter.with("param_key", timeCostInfo.paramKey);
        // value is only added when a result exists, and is sent as its string form.
        if (Objects.isNotNull(timeCostInfo.result)) {
            logReporter.with("value", timeCostInfo.result.toString());
        }
        logReporter.track();
    }

    /**
     * 发送请求失败日志数据
     *
     * @param recordMsg  失败原因
     * @param userDomain 失败域名
     * @param paramKey   请求的参数 key
     */
    public static void sendRequestFailLog(String recordMsg, String userDomain, String paramKey) {
        LogReporter logReporter = LogReporter.createLogReporter(20003);
        // The app key comes from RCGlobal, unlike the cost event, which takes it from the passed
        // TimeCostInfo.
        logReporter.with("user_appkey", RCGlobal.getInstance().getAppKey());
        logReporter.with("record_msg", recordMsg);
        logReporter.with("user_domain", userDomain);
        logReporter.with("param_key", paramKey);
        logReporter.track();
    }
}
