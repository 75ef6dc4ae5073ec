/*
 * True only for non-null text with at least one character; white space counts as a character.
 */
package unnamed;

/**
 * Tests of text values.
 */
public final class StrUtils {
    private StrUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
