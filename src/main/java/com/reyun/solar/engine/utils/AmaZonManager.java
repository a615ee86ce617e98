/*
 * Obtains the Amazon advertising ID and ad-tracking limit state from the device's secure settings,
 * caches both in fields and shared preferences, and serves them through a lazily created
 * singleton. init triggers the synchronized loader, which first reuses cached values and reads
 * settings only a limited number of times. The public getters never read settings themselves, only
 * the fields or preferences. Every path returns empty or does nothing when the engine does not
 * allow reporting IDs.
 */
package com.reyun.solar.engine.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.h5bridge.NativeInteractiveH5Util;

    public class AmaZonManager {

        private static final String TAG = "AmaZonManager";
        private static final int MAX_AMAZON_GET_TIMES = 3;
        /**
         * volatile lets the double-checked locking in getInstance publish a fully built instance,
         * so at most one is created.
         */
        private volatile static AmaZonManager amaZonManager = null;
        /**
         * Counts loader calls that get past the cache checks; it is never reset.
         */
        private int amazonGetTimes = 0;
        private String amazonId;
        private String amazonIdLimitState;

        public static AmaZonManager getInstance() {
            if (amaZonManager == null) {
                synchronized (AmaZonManager.class) {
                    if (amaZonManager == null) {
                        amaZonManager = new AmaZonManager();
                    }
                }
            }
            return amaZonManager;
        }

        public String getAmazonId() {
            if (!SolarEngine.getInstance().isCanReportIDs()) {
                return "";
            }

            if (!TextUtils.isEmpty(amazonId)) {
                return amazonId;
            }
            // With no field value the preference is read on each call, and the result may be null
            // if the loader has not stored an ID yet.
            amazonId = SharedPreferenceManager.getInstance().getString("amazonId", null);
            return amazonId;
        }

        public String getAmazonIdLimitState() {
            if (!SolarEngine.getInstance().isCanReportIDs()) {
                return "";
            }

            if (!TextUtils.isEmpty(amazonIdLimitState)) {
                return amazonIdLimitState;
            }
            amazonIdLimitState = SharedPreferenceManager.getInstance().getString("amazon_limit_solarengine_state", null);
            return amazonIdLimitState;
        }

        public void init(Context context) {
            getAmazonId(context);
        }

        private synchronized void getAmazonId(Context context) {
            SolarEngineLogger.debug(TAG, "getAmazonId start get AmazonId.");

            // 添加隐私合规检查
            if (!SolarEngine.getInstance().isCanReportIDs()) {
                SolarEngineLogger.debug(TAG, "getAmazonId failed: Amazon ID access blocked due to privacy compliance (GDPR/COPPA/KidsApp).");
                return;
            }

            //getAmazonId 已经成功
            if (!TextUtils.isEmpty(amazonId)) {
                return;
            }
            String cacheAmazonId = SharedPreferenceManager.getInstance().getString("amazonId", null);
            // The limit state is restored from preferences even when the cached ID causes an early
            // return below.
            amazonIdLimitState = SharedPreferenceManager.getInstance().getString("amazon_limit_solarengine_state", null);
            if (!TextUtils.isEmpty(cacheAmazonId)) {
                amazonId = cacheAmazonId;
                SolarEngineLogger.debug(TAG, "getAmazonId cache amazonId: " + amazonId);
                return;
            }
            // The counter is incremented before the check, so with a limit of 3 only the first two
            // uncached calls go on: calls 1 and 2 pass, and call 3 stops.
            if (++amazonGetTimes >= MAX_AMAZON_GET_TIMES) {
                SolarEngineLogger.debug(TAG, "getAmazonId reached maximum attempts: " + MAX_AMAZON_GET_TIMES);
                return;
            }
            // The passed context is only checked for null; the settings reads use the engine's own
            // context.
            if (context == null) {
                SolarEngineLogger.error(TAG, "getAmazonId failed: context is null!");
                return;
            }

            try {
                // which can be obtained through Settings Secure settings
                String amazonIdFromSettings = getAmazonIDFromSettings();
                SolarEngineLogger.debug(TAG, "getAmazonId from settings: " + amazonIdFromSettings);
                // An empty settings value leaves amazonId unset and stores nothing, so a later
                // call can try again while attempts remain.
                if (!TextUtils.isEmpty(amazonIdFromSettings)) {
                    // 通知H5
                    NativeInteractiveH5Util.notifyJsDataChange("_amazon_id", amazonIdFromSettings);
                    amazonId = amazonIdFromSettings;
                    SharedPreferenceManager.getInstance().putString("amazonId", amazonId);
                }
                // 获取AmazonId限额状态
                String limitStateFromSettings = getAmazonLimitStateFromSettings();
                SolarEngineLogger.debug(TAG, "getAmazonIdLimitState from settings: " + limitStateFromSettings);
                if (!TextUtils.isEmpty(limitStateFromSettings)) {
                    amazonIdLimitState = limitStateFromSettings;
                    SharedPreferenceManager.getInstance().putString("amazon_limit_solarengine_state", amazonIdLimitState);
                }
            } catch (Exception e) {
                SolarEngineLogger.error(TAG, "getAmazonId Not supporting obtaining AmazonId Exception : ", e);
            }
        }

        /**
         * Any exception yields an empty string, while a missing setting yields whatever
         * Settings.Secure.getString returns, which is null.
         */
        private String getAmazonIDFromSettings() {
            try {
                ContentResolver contentResolver = SolarEngine.getInstance().getContext().getContentResolver();
                return Settings.Secure.getString(contentResolver, "advertising_id");
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Maps limit_ad_tracking to a string: 0, or a missing setting through the default, gives
         * close, and any other value gives open; a read failure gives an empty string.
         */
        private String getAmazonLimitStateFromSettings() {

            int limitAdTracking;
            try {
                limitAdTracking = Settings.Secure.getInt(SolarEngine.getInstance().getContext().getContentResolver(), "limit_ad_tracking", 0);
            } catch (Exception exception) {
                SolarEngineLogger.debug(TAG, "getAmazonLimitState Not supporting obtaining AmazonId Exception : ", exception);
                return "";
            }

            if (limitAdTracking == 0) {
                return "close";
            } else {
                return "open";
            }
        }
    }
