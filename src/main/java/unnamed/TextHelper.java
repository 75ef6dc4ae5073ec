package unnamed;

/**
 * Tests of text values shown on the home page.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text has a character other than white space. */
    public static boolean hasText(CharSequence text) {
        return TextUtils2.hasText(text);
    }

    /** Whether a value from the server is there: has text and is not the word "null". */
    public static boolean isValid(CharSequence text) {
        return hasText(text) && !"null".contentEquals(text.toString().trim());
    }
}
