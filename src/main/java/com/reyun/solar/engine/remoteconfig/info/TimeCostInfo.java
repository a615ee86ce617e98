/*
 * Plain holder that the cost event copies into a record. The tests show that a null result omits
 * the value key, while a set result is sent under value.
 */
package com.reyun.solar.engine.remoteconfig.info;

/**
 * How long one remote-config request took, in milliseconds, and how it ended.
 */
public class TimeCostInfo {
    public String userAppkey;
    public int requestType;
    public String userDomain;
    public int code;
    public String errorMessage;
    public int retryCount;
    public long builldRequestBodyDuration;
    public long apiRequestDuration;
    public long dataProcessDuration;
    public long apiTotalDuration;
    public String paramKey;
    public Object result;
}
