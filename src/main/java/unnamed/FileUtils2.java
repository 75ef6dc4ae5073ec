package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads GZIP response bodies.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** The UTF-8 text a GZIP holds; null when it is not GZIP. */
    public static String gunzipToString(byte[] data) {
        byte[] plain = ByteCompressor.decompress(data);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }
}
