/*
 * Groups string keys for ad data: two top-level keys, twenty-seven tracking keys and one extra
 * key, each produced by StringDecoder.decode.
 */
package unnamed;

public interface AdKeys {

    /**
     * Interface fields are implicitly public static final, but these come from a method call, so
     * they are not compile-time constants: each is computed once when the interface is initialized
     * and read at run time rather than copied into callers.
     */
    String KEY_PRIMARY = StringDecoder.decode("", "");
    String KEY_SECONDARY = StringDecoder.decode("", "");

    /**
     * Nested interfaces are implicitly static, so TrackingKeys and ExtraKeys are each initialized
     * separately, on first access to one of their own fields.
     */
    interface TrackingKeys {
        String KEY_01 = StringDecoder.decode("", "");
        String KEY_02 = StringDecoder.decode("", "");
        String KEY_03 = StringDecoder.decode("", "");
        String KEY_04 = StringDecoder.decode("", "");
        String KEY_05 = StringDecoder.decode("", "");
        String KEY_06 = StringDecoder.decode("", "");
        String KEY_07 = StringDecoder.decode("", "");
        String KEY_08 = StringDecoder.decode("", "");
        String KEY_09 = StringDecoder.decode("", "");
        String KEY_10 = StringDecoder.decode("", "");
        String KEY_11 = StringDecoder.decode("", "");
        String KEY_12 = StringDecoder.decode("", "");
        String KEY_13 = StringDecoder.decode("", "");
        String KEY_14 = StringDecoder.decode("", "");
        String KEY_15 = StringDecoder.decode("", "");
        String KEY_16 = StringDecoder.decode("", "");
        String KEY_17 = StringDecoder.decode("", "");
        String KEY_18 = StringDecoder.decode("", "");
        String KEY_19 = StringDecoder.decode("", "");
        String KEY_20 = StringDecoder.decode("", "");
        String KEY_21 = StringDecoder.decode("", "");
        String KEY_22 = StringDecoder.decode("", "");
        String KEY_23 = StringDecoder.decode("", "");
        String KEY_24 = StringDecoder.decode("", "");
        String KEY_25 = StringDecoder.decode("", "");
        String KEY_26 = StringDecoder.decode("", "");
        String KEY_27 = StringDecoder.decode("", "");
    }

    interface ExtraKeys {
        String KEY_EXTRA = StringDecoder.decode("", "");
    }
}
