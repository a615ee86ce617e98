/*
 * Null and emptiness checks used across the SDK. isNotEmpty is the exact negation, so a string of
 * only spaces counts as not empty.
 */
package com.reyun.solar.engine.utils;

public final class Objects {

    private Objects() {}

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
