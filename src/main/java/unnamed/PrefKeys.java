package unnamed;

/**
 * Preference keys of the network layer.
 */
public final class PrefKeys {

    private static final String CURRENT_KEY = StringDecoder.decode("", "");

    private PrefKeys() {
    }

    /** Key under which the current user/session value sent in the request header is kept. */
    public static String getCurrentKey() {
        return CURRENT_KEY;
    }
}
