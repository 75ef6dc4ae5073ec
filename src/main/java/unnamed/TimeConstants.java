/*
 * Holds int constants: unit conversions between milliseconds, seconds, minutes, hours, days and
 * weeks, plus small counts and flag values, several of which share the same value.
 */
package unnamed;

public class TimeConstants {

    public static final int ELEVEN_COUNT = 11;

    public static final int RETRY_LIMIT = 5;
    public static final int OCTAL_BASE = 8;
    public static final int PAIR_COUNT = 2;
    public static final int TRIPLE_COUNT = 3;
    public static final int WEEK_DAYS_ALT = 7;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    /**
     * Multiplied by MILLIS_PER_MINUTE, the 2 minutes give 120,000 ms.
     */
    public static final int DEFAULT_TTL_MINUTES = 2;
    /**
     * 24 * 3600 * 1000 = 86,400,000, which fits in an int.
     */
    public static final int MILLIS_PER_DAY = 24 * 3600 * 1000;
    public static final int TRIPLE_ALT = 3;
    public static final int ZERO_ALT = 0;
    public static final int ONE_ALT = 1;
    public static final int FOUR_ALT = 4;
    public static final int FIVE_ALT = 5;
    public static final int SIX_ALT = 6;
    public static final int SECONDS_PER_WEEK = 60 * 60 * 24 * 7;
    public static final int HOURS_PER_WEEK = 24 * 7;
    /**
     * 604,800,000 still fits in an int, but multiplying it further in int arithmetic overflows;
     * for example, four weeks would be 2,419,200,000, above Integer.MAX_VALUE, so widen to long
     * first.
     */
    public static final int MILLIS_PER_WEEK = 60 * 60 * 24 * 7 * 1000;
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;
    public static final int SECONDS_PER_HOUR = 60 * 60;
    public static final int HALF_DAY_HOURS = 12;
    public static final int MINUTES_PER_WEEK = 24 * 60 * 7;
    public static final int MINUTES_PER_HOUR = 60;
    public static final int FLAG_SINGLE = 1;
    public static final int FLAG_PRIMARY = 1;
    public static final int NONE = 0;
    /**
     * 3,600,000 ms. Products of the int constants here are computed in int unless an operand is
     * widened to long.
     */
    public static final int MILLIS_PER_HOUR = 60 * 60 * 1000;
    public static final int MILLIS_PER_MINUTE = 60 * 1000;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int DAYS_PER_WEEK = 7;
    public static final int MINUTES_PER_DAY = 24 * 60;
    public static final int FLAG_ALT = 1;
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int SIX_COUNT = 6;
    public static final int SEVEN_COUNT = 7;
    public static final int HOURS_PER_DAY = 24;
    public static final int TEN_COUNT = 10;
    public static final int NINE_COUNT = 9;
    public static final int QUARTER_COUNT = 4;
}
