package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads GZIP response bodies.
 */
public final class GzipUtils {
    private GzipUtils() {
    }

    /** The UTF-8 text a GZIP holds; null when it is not GZIP. */
    public static String gunzipToString(byte[] data) {
        byte[] plain = ByteCompressor.decompress(data);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }
}
