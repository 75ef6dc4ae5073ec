package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signature of the request bodies and headers: the MD5 digest of the text, as lower-case hex.
 */
public final class SignHelper {

    private SignHelper() {
    }

    public static String digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Digest of a text that is already URL-encoded. */
    public static String digestEncoded(String encoded) {
        String d = digest(encoded);
        return d == null ? "" : d;
    }
}
