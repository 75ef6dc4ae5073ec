package unnamed;

import java.util.Calendar;

/**
 * Day and period tests of the ad and account counters, and the server's clock.
 */
public final class TimeUtil {
    /** How long a bind check stays current. */
    private static final long CHECK_PERIOD_MS = 60 * 60 * 1000L;

    /** Server time minus local time, from the last server time stamp. */
    private static volatile long serverOffset;

    private TimeUtil() {
    }

    /** Whether the two times fall on the same local calendar day. */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether {@code last} lies within the check period (one hour) before {@code now}. */
    public static boolean isWithinPeriod(long now, long last) {
        return last <= now && now - last < CHECK_PERIOD_MS;
    }

    /** Takes the server's current time, to know the offset of the local clock. */
    public static void setTimeStamp(long serverTime) {
        if (serverTime > 0) {
            serverOffset = serverTime - System.currentTimeMillis();
        }
    }
}
