package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Hidden strings (decode with two arguments) stay hidden: handed back undecoded.
 * The one-argument forms carry values (device ids, tokens) over the wire as Base64 text.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
