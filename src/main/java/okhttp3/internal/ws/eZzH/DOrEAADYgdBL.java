/*
 * Fifty public static String slots, none assigned here, that every class may read or overwrite and
 * that hold null until the first assignment.
 */
package okhttp3.internal.ws.eZzH;

/**
 * A subclass would share these fields rather than copy them, since static members belong to this
 * class alone.
 */
public class DOrEAADYgdBL {
    public static String AaXZM;
    public static String EMWEDqugYGx;
    public static String EWtUOMfvmBGb;
    public static String EqugusqabKa;
    public static String FKUu;
    public static String FiHFKoCyQhBIYxK;
    public static String HhQbW;
    public static String HtqCTEhsnS;
    public static String JwyKVEhBFSM;
    public static String LflydgRqyHpHaUb;
    public static String MYZ;
    public static String NQUpezMX;
    public static String NzdiqSUYKQJqA;
    public static String OcJaiSysvu;
    public static String QBVhfJtdh;
    public static String QiOqTKLtYjD;
    public static String QpFvxbbHQw;
    public static String RHFzYdj;
    public static String RXOJzQ;
    public static String SdCbBmiQbiwXmRG;
    public static String SgNvLD;
    public static String TOlKxfVs;
    public static String TshyVbW;
    /**
     * With no default text supplied, a slot no code has filled reads as null, and string
     * concatenation turns it into the four letters null rather than failing.
     */
    public static String UKPnbOfxCa;
    public static String UOhQgpYOvqFqHTm;
    public static String WXsJ;
    public static String XnQUqKWgWqF;
    public static String YZYiAVkIrjfGXo;
    public static String ZQToecqackhSQ;
    public static String aDqrvrGJGXqO;
    public static String aSqAJjutOVVR;
    public static String bnpLhAUNhjsaCCl;
    public static String bwhDsSuJuLMRv;
    public static String dCRGwUHMpBY;
    public static String dzZlEDA;
    public static String ekxgk;
    public static String eyt;
    public static String fTJqk;
    public static String ibegPZBAoow;
    public static String kChyjTjAQ;
    public static String kHfvaXBWAfOtk;
    public static String ktRN;
    public static String mJb;
    public static String mzwtsiN;
    public static String oAw;
    public static String rajsvbFoABZS;
    public static String sJhAuCxfUvm;
    /**
     * Assignments to different fields here are independent; writing one never changes another,
     * even when two hold equal text.
     */
    public static String tqhIWhvS;
    public static String xHHzuSQ;
    public static String ygyXn;
}
