/*
 * Holds fourteen string keys, each computed by StringDecoder.decode when the interface is first
 * initialized; interface fields are implicitly public, static and final.
 */
package unnamed;

public interface ConfigKeys {
    /**
     * All keys are computed together at initialization, so a failure inside decode surfaces as an
     * initialization error on the first use of any key.
     */
    public static final String key01 = StringDecoder.decode("", "");
    public static final String key02 = StringDecoder.decode("", "");
    public static final String key03 = StringDecoder.decode("", "");
    public static final String key04 = StringDecoder.decode("", "");
    public static final String key05 = StringDecoder.decode("", "");
    public static final String key06 = StringDecoder.decode("", "");
    public static final String key07 = StringDecoder.decode("", "");
    public static final String key08 = StringDecoder.decode("", "");
    public static final String key09 = StringDecoder.decode("", "");
    public static final String key10 = StringDecoder.decode("", "");
    public static final String key11 = StringDecoder.decode("", "");
    public static final String key12 = StringDecoder.decode("", "");
    public static final String key13 = StringDecoder.decode("", "");
    public static final String key14 = StringDecoder.decode("", "");
}
