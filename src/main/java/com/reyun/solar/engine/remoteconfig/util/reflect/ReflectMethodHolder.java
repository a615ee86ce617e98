/*
 * Three shared static Method slots that any code may set and read.
 */
package com.reyun.solar.engine.remoteconfig.util.reflect;

import java.lang.reflect.Method;

public class ReflectMethodHolder {

    public static Method cachedMethod;
    public static Method resolvedMethod;
    public static Method reflectedMethod;

}
