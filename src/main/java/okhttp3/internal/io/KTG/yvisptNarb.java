/*
 * Offers fifty-eight public static String fields with no values set in this class, so each is null
 * until some other code assigns it and is then shared by all readers.
 */
package okhttp3.internal.io.KTG;

/**
 * Only the implicit constructor exists, and an instance holds no fields of its own.
 */
public class yvisptNarb {
    public static String ACRbZNx;
    public static String BRsewr;
    public static String CAlqNFqfcX;
    public static String CSUwfojfBwjYjk;
    public static String CsjClEDjf;
    public static String Iae;
    public static String KioCwZFXlTfK;
    public static String KkkhXsHdP;
    public static String LBk;
    public static String LEBVOKeQqyBy;
    public static String LGccxkG;
    public static String LLlupQ;
    public static String MYF;
    public static String NCzYwb;
    public static String NeMKlKjL;
    public static String OqeSJRI;
    public static String RfWORJuufLdJ;
    public static String TiEKHxGN;
    public static String TqNP;
    public static String VcD;
    public static String WRIMyEEYEM;
    /**
     * Not being final, none is a compile-time constant; each read fetches the current value at run
     * time.
     */
    public static String WUBzVkPF;
    public static String WYLmdevMwRJp;
    public static String XnKgeJoo;
    public static String YAQNpnO;
    public static String YahYgdLNgzFr;
    public static String ZhsPaijc;
    public static String ZwJprL;
    public static String aGhXzOZgAqSZ;
    public static String aSN;
    public static String ayQgbppN;
    public static String cEnUALfLBFN;
    public static String ebseFOhc;
    public static String fYCrKlMNmcvmmU;
    public static String gXuve;
    public static String icZcEnoHK;
    public static String imr;
    public static String iuUwBJSrExOSxKQ;
    public static String jXQRu;
    public static String jezSVD;
    public static String kxEScHQLjuyhi;
    public static String lYuJZPPoCRcT;
    public static String lcEtN;
    public static String liXzl;
    public static String mrnwP;
    public static String oKpaWiRJP;
    public static String pkaf;
    public static String ptrGwxVrAFnuAjP;
    public static String siDIQPTCYWHP;
    public static String tnINFFnpOTNlhxM;
    public static String uEEkqQyu;
    public static String vzvvjtiUj;
    public static String wQL;
    public static String wZFBdvmBIVoJl;
    public static String wgDho;
    /**
     * Comparing one of these fields with == checks reference identity, not text; a string built at
     * run time with equal characters may be a different object, so equals() gives the content
     * check.
     */
    public static String yghhjduRNf;
    public static String yqJKqVXna;
    public static String zdDwrnRLoxsS;
}
