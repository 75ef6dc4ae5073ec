/*
 * Null-tolerant helpers: isNullOrEmpty treats null and zero length the same, and nonNull maps null
 * to an empty string.
 */
package unnamed;

public final class StringUtil {
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
