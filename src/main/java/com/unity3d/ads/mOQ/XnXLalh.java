/*
 * Declares forty-eight public static String slots that nothing in the class assigns, so each holds
 * null until code elsewhere stores a value, and every reader then sees that same shared reference.
 */
package com.unity3d.ads.mOQ;

/**
 * Has only the implicit public no-argument constructor; an instance carries no state, so the
 * fields are read and written through the class name.
 */
public class XnXLalh {
    public static String ACdGttPAd;
    public static String AKqjNcIrKAavF;
    public static String AicPtFcaSD;
    public static String AqN;
    public static String BNb;
    public static String EXIoDUcxqMH;
    public static String FZxmoLV;
    public static String HMT;
    public static String JoKWj;
    public static String NeeHlNDKnXt;
    public static String OnB;
    public static String OzU;
    public static String PjPqpzmNixcyf;
    public static String QjzLLNhD;
    public static String RSoa;
    public static String TaXO;
    public static String UQxDBVEJLersi;
    public static String UhxUnscFEhaF;
    public static String Wibmsfz;
    public static String Xjf;
    public static String YadQwhn;
    public static String ZnPJXMjptIcAcVo;
    public static String ZsqU;
    public static String aYUSyTsyKKIP;
    public static String aZHqSF;
    public static String bHG;
    public static String cUAtzNIPETUHnOO;
    public static String dVsbGgwNlVFDMvS;
    public static String gdTrrdrQbSQGXZl;
    public static String gkKTAQGpicOcQT;
    public static String gsRCufhYIXdkk;
    public static String hEHI;
    public static String jRYMHQyznCTo;
    public static String jYuGcxlQxkv;
    public static String kVes;
    public static String lXSkoPXODZ;
    public static String lqCXTYWYYOglkI;
    public static String miO;
    public static String oYJxdPqrn;
    public static String pzMaHNGcxQD;
    public static String thx;
    public static String txTRDYwvEAvk;
    public static String wTVuvXXTqQPRN;
    public static String wmaxHPdOl;
    public static String xXF;
    /**
     * None of these fields is final, so no value is inlined into callers at compile time and each
     * read loads whatever was last assigned.
     */
    public static String xiStiPcdu;
    public static String yvYIKDWmqdherWb;
    public static String zDlRy;
}
