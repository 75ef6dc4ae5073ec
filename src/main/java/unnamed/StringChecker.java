package unnamed;

/**
 * Checks of the text values the weather repository sends to the server.
 */
public final class StringChecker {
    private StringChecker() {
    }

    /** Whether the text is null, empty or white space only. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
