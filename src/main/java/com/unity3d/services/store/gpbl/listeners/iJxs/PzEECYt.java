/*
 * Forty-two mutable public static String slots, left null here, that any class can read or
 * overwrite by name.
 */
package com.unity3d.services.store.gpbl.listeners.iJxs;

/**
 * Class initialization runs no code here, so first use of the class fills no field.
 */
public class PzEECYt {
    public static String AlUZObkxxahYn;
    public static String CRsNjLMuhm;
    public static String ECnmx;
    public static String EkQnb;
    public static String FAYiBC;
    public static String FDzSxGfYWZGtRNj;
    public static String GaPaHQ;
    public static String GohfIYY;
    public static String KubHqXg;
    public static String Onkdy;
    public static String PtUqZxjgS;
    public static String QdEXKKW;
    public static String RSJLqwNtjZmrVMy;
    public static String SJYFkYOgrVdxoa;
    public static String SvSrL;
    public static String ToPebu;
    public static String Twcz;
    public static String UZwHwSkIe;
    public static String WOmvTn;
    public static String WpZM;
    public static String XSyBiWDlTgwTwJH;
    public static String XcJj;
    public static String XpJNihjfXLCjmlT;
    public static String ZMhPZnNBEZp;
    public static String ZmBpcNNaEpDc;
    public static String drndQvtNbvssiLi;
    public static String eTPjxMbc;
    public static String fOuTjmfAGfP;
    public static String gKbXzkriVcrTUKO;
    public static String ghwd;
    public static String kaWateL;
    public static String kbWiLBiMsMM;
    public static String khNoqCJJWV;
    public static String nLb;
    public static String nzA;
    /**
     * The fields are plain, not volatile, and nothing here synchronizes access, so a value written
     * on one thread is seen on another only after a happens-before edge such as a lock, a volatile
     * write or thread start.
     */
    public static String ocYgfoqjalEe;
    public static String odsKV;
    public static String qsOkUNXt;
    public static String vMjBehknFYbbvs;
    public static String wAQJxOYtI;
    public static String wzETlXoVuxs;
    public static String yWL;
}
