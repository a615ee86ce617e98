/*
 * Static accessors for app and device facts drawn from PackageManager, Build, Locale and display
 * resources. Methods that query package information catch failures, log them and return a neutral
 * value ("" or 0). The Build, Locale, label and resource readers have no catch and pass exceptions
 * through. Every context-taking method needs a non-null context.
 */
package com.reyun.solar.engine.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

public final class OsUtil {

    private static final String TAG = "OsUtil";

    private OsUtil() {}

    /**
     * The app's versionName, or "" when it can't be read.
     */
    public static String getAppVersionString(Context context) {
        try {
            // versionName can itself be null when the manifest sets none, so callers may still
            // receive null, not only "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getAppVersionString", e);
            return "";
        }
    }

    /**
     * The app's versionCode, or 0 when it can't be read.
     */
    public static long getAppVersionCode(Context context) {
        try {
            // getLongVersionCode needs API 28. It puts versionCodeMajor in the upper 32 bits, so a
            // major of 1 with a code of 5 gives 4294967301.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getAppVersionCode", e);
            return 0;
        }
    }

    public static String getLocalLanguage() {
        // Gives the language code only, for example "en" for en-US, without the country.
        return Locale.getDefault().getLanguage();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOSType() {
        // Fixed string; the request-body test expects this exact value in _os_type.
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Display height in pixels.
     */
    public static int getHeight(Context context) {
        // Follows the current configuration, so height and width swap when the device rotates.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Display width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True for a large or extra-large screen layout.
     */
    public static boolean isTablet(Context context) {
        // Masks out the size bits, then compares. LARGE is 3 and XLARGE is 4, so both return true,
        // while SMALL (1), NORMAL (2) and UNDEFINED (0) return false.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app sets no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The application's meta-data value under key, or "" when there is none.
     */
    public static String getAppChannel(Context context, String key) {
        try {
            // GET_META_DATA is required; without it, metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get returns whatever type the manifest value was parsed as, so a numeric
            // entry such as 123 arrives as an Integer, and toString gives "123".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getAppChannel", e);
            return "";
        }
    }
}
