/*
 * A single null-safe test: non-null text with at least one character.
 */
package unnamed;

/**
 * Tests of text values.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
