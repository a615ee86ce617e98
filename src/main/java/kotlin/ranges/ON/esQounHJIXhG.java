/*
 * Provides forty-four public static String fields that start null and change only through
 * assignments made from outside this class.
 */
package kotlin.ranges.ON;

/**
 * Instances hold nothing; the implicit constructor exists, but every field belongs to the class
 * itself.
 */
public class esQounHJIXhG {
    public static String AMgLusXbXhCPQD;
    public static String AxfFewX;
    public static String CzLHNoimBIzb;
    public static String Edp;
    public static String FLLmkbXlvlW;
    public static String FLMGqukWaETeySB;
    public static String FnrhKwZahIG;
    public static String IlZWFLKgoormxbJ;
    public static String Kac;
    public static String MCL;
    public static String NAMiWYF;
    public static String OIUwjCEvcmIFW;
    public static String PWSSKyewSNJM;
    public static String PmwaKPpNi;
    public static String PxsO;
    public static String QhPvkDCUKjQ;
    public static String QtIWXzeZeFJL;
    public static String RYDXKUOabRws;
    public static String UQirVDzvjLSzj;
    public static String UtHJLKvxlZZb;
    /**
     * Because no field has an initializer, declaration order has no effect: reordering these lines
     * changes neither initial values nor behavior.
     */
    public static String VPHbgPLmwTNOF;
    public static String VSPA;
    public static String VaODuHtV;
    public static String XDsxEzssfcbXk;
    public static String XTEotlYYgZTrh;
    public static String XnNavWusRDc;
    public static String XnPDoRC;
    public static String YtqHYhpoL;
    public static String ZyFTJPpEqRp;
    public static String atveARhIqZRY;
    public static String dRMlCG;
    public static String gDpP;
    public static String gLMLTgqGQxZMZqf;
    public static String kUstcwgnrmAaae;
    public static String lwBhCk;
    public static String mAHncuPyV;
    public static String mdfaL;
    public static String qOkmxbWBvSnUjBS;
    public static String uyuTppHEwa;
    public static String vZZNtzyS;
    /**
     * Reassigning a field replaces the reference for all readers at once, since there is one copy
     * per loaded class, shared by all its users.
     */
    public static String vdRZMOixN;
    public static String yEgJgoK;
    public static String yHLV;
    public static String zrb;
}
