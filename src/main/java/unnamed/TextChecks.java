package unnamed;

/**
 * Text tests of the 40-day trend rows.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether the text has a character other than white space. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
