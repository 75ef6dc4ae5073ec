package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tests of text values and of stored dates.
 */
public final class DateHelper {
    private DateHelper() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** Whether a value is there: has text and is not the word "null". */
    public static boolean isValid(CharSequence text) {
        return TextUtils2.hasText(text) && !"null".contentEquals(text.toString().trim());
    }

    /** Whether a text starting with a yyyy-MM-dd date is today. */
    public static boolean isToday(String dateText) {
        if (dateText == null || dateText.length() < 10) {
            return false;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return dateText.trim().startsWith(today);
    }
}
