package unnamed;

/**
 * Signatures of the request headers: lower-case hex MD5 of the signed text.
 */
public final class SignHelper {
    private SignHelper() {
    }

    public static String digest(String text) {
        return Md5Utils.md5(text);
    }

    /** The signature of an already URL-encoded text. */
    public static String digestEncoded(String encoded) {
        return Md5Utils.md5(encoded);
    }
}
