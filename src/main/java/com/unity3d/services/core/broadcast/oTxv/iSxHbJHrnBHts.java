/*
 * Holds fifty-five public static String fields with no initializers and no static block, so
 * loading the class sets none of them and each stays null until outside code assigns it.
 */
package com.unity3d.services.core.broadcast.oTxv;

/**
 * Not final and with only the implicit constructor; access through a subclass or an instance still
 * reaches the single field per loaded class.
 */
public class iSxHbJHrnBHts {
    public static String BZmhQkIooOXQUB;
    public static String CbIfvcB;
    public static String CjWgVQBJkACoT;
    public static String DrmajYbP;
    public static String EQz;
    public static String EYwO;
    public static String HKJbf;
    public static String HWkDLPRhlIgMq;
    public static String IMWHHIW;
    public static String KRbPOplab;
    public static String KTvIbadG;
    public static String LEERqOVRB;
    public static String OHTMRaTDnm;
    public static String ONkZcGpIEEWVkk;
    public static String ONxS;
    public static String QfZdmPp;
    public static String QuduwA;
    public static String ReRVMUwZprdk;
    public static String UdW;
    public static String VoFYm;
    public static String WGsUiVHup;
    public static String WRO;
    public static String XDAwb;
    public static String YwEvECPJ;
    public static String agYDXfE;
    /**
     * Calling a method such as length() on a field here before anything assigns it throws
     * NullPointerException.
     */
    public static String bWYXBxyY;
    public static String bYMHvOp;
    public static String bjwWnFtbOQxv;
    public static String bmtkJvWZdCOt;
    public static String bwVcTSHMqzkV;
    public static String eRdVc;
    public static String fXzor;
    public static String gEIjYJYfDgwV;
    public static String gpyGuKRZbTCz;
    public static String iAMhNHEOERbnhlh;
    public static String idFljpoVFlBG;
    public static String jegwENehFtmwQ;
    public static String jzuImJCMoVkAg;
    public static String kWAsEnGkfavJGIQ;
    public static String lhpBaKlr;
    public static String lnSkpIuqmiPQ;
    public static String lrMJr;
    public static String mqiEpCsErFUMwO;
    public static String pZUIYIXbNN;
    public static String rHKdm;
    public static String rcfDWYGvjok;
    public static String ryE;
    public static String sfKs;
    public static String thLGCgJ;
    /**
     * Strings are immutable, so a reader holding a value cannot alter the text; only a new
     * assignment to the field changes what later reads return.
     */
    public static String ukzwOX;
    public static String vEanFyy;
    public static String vLFi;
    public static String veUG;
    public static String ypsZzBQOio;
    public static String zBUEj;
}
