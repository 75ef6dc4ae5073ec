/*
 * Static helpers that keep a counter, a flag and several timestamps in KeyValueStore instances,
 * with store names and keys produced by StringDecoder.decode. checkDailyReset and saveDailyState
 * work together: when the saved time falls on a different formatted date, the flag is cleared and
 * the time is stored again. getCount, decrementCount and isExhausted read, spend and test the
 * counter, while getHoursElapsed and getIntervalSeconds derive durations from stored values. Apart
 * from the initialized flag nothing is kept in memory, because each method builds a fresh
 * KeyValueStore and reads or writes through it.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class DailyCounterUtil {

    /**
     * Set to true only by initOnce; nothing in this class sets it back to false.
     */
    public static boolean initialized = false;

    /**
     * A stored long of zero or less counts as no earlier run: the method marks initialized, logs,
     * and stores the current time; otherwise it only logs.
     */
    public static void initOnce(Context context) {
        long metodoTime = System.currentTimeMillis();
        KeyValueStore store = new KeyValueStore(context, StringDecoder.decode("", ""));
        long firstSave = store.getLong(StringDecoder.decode("", ""));

        if (firstSave <= 0) {
            initialized = true;
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            store.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
        } else {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        long finalTime = System.currentTimeMillis() - metodoTime;
        // Each method times itself this way and prints the duration only when it exceeds this
        // fixed threshold.
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    /**
     * The saved time and the current time are compared as strings formatted with one
     * SimpleDateFormat pattern, so a reset happens when the formatted values differ, not after a
     * fixed number of milliseconds. A saved time of zero or less also triggers a reset.
     */
    public static void checkDailyReset(Context context) {
        long metodoTime = System.currentTimeMillis();
        long lastSave = getLastSavedTime(context);

        if (lastSave <= 0) {
            // saveDailyState with false also writes the current time through saveCurrentTime.
            saveDailyState(context, false);
        } else {
            // Any exception from building the formatter or from formatting is swallowed and leaves
            // the stored state untouched.
            try {
                SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode("", ""));
                // SimpleDateFormat.format accepts the long as a Number of epoch milliseconds.
                String lastDate = df.format(lastSave);
                String currentDate = df.format(System.currentTimeMillis());
                if (!lastDate.equals(currentDate)) {
                    saveDailyState(context, false);
                }
            } catch (Exception ignored) {}
        }
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    /**
     * Writes the flag first and then the current time, as two separate store writes.
     */
    public static void saveDailyState(Context context, boolean exhausted) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putBoolean(StringDecoder.decode("", ""), exhausted);
        saveCurrentTime(context);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static boolean getBooleanFlag(Context context) {
        long metodoTime = System.currentTimeMillis();
        // false is the default passed to the store.
        boolean response = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getBoolean(StringDecoder.decode("", ""), false);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static boolean isExhausted(Context context) {
        long metodoTime = System.currentTimeMillis();
        // A count of zero or a negative count both count as exhausted.
        boolean response = getCount(context) <= 0;
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static void saveCount(Context context, int count) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putInt(StringDecoder.decode("", ""), count);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static int getCount(Context context) {
        long metodoTime = System.currentTimeMillis();
        int response = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getInt(StringDecoder.decode("", ""));
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    /**
     * A stored value of zero or less falls back to 86400 seconds, which is 24 hours, while a
     * stored 3600 is returned unchanged.
     */
    public static int getIntervalSeconds(Context context) {
        long metodoTime = System.currentTimeMillis();
        int configured = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getInt(StringDecoder.decode("", ""));
        int response = configured > 0 ? configured : 86400;
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static void setCount(Context context, int count) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putInt(StringDecoder.decode("", ""), count);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    /**
     * Reads the count and then writes it back one lower; starting from 0 the stored count becomes
     * -1, which isExhausted still reports as exhausted.
     */
    public static void decrementCount(Context context) {
        long metodoTime = System.currentTimeMillis();
        int current = getCount(context);
        setCount(context, current - 1);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static void saveTimeStamp(Context context) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static long getSavedTime(Context context) {
        long metodoTime = System.currentTimeMillis();
        long response = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getLong(StringDecoder.decode("", ""));
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static void saveCurrentTime(Context context) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static long getLastSavedTime(Context context) {
        long metodoTime = System.currentTimeMillis();
        long response = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getLong(StringDecoder.decode("", ""));
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static void recordTimeNow(Context context) {
        long metodoTime = System.currentTimeMillis();
        new KeyValueStore(context, StringDecoder.decode("", ""))
                .putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

    }

    public static long getFirstTime(Context context) {
        long metodoTime = System.currentTimeMillis();
        long response = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getLong(StringDecoder.decode("", ""));
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    public static long getNonNegativeTime(Context context) {
        long metodoTime = System.currentTimeMillis();
        // Negative stored times are clamped to 0 on the next line, so callers only see zero or a
        // positive value.
        long time = new KeyValueStore(context, StringDecoder.decode("", ""))
                .getLong(StringDecoder.decode("", ""));
        long response = Math.max(time, 0L);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }

    /**
     * Whole hours since the stored start time, truncated: a start 5,399,000 ms ago gives 5399
     * seconds and 1 hour, while 7,200,000 ms gives 2 hours. A start of zero or less returns 0
     * early.
     */
    public static int getHoursElapsed(Context context) {
        long metodoTime = System.currentTimeMillis();
        long firstTime = getNonNegativeTime(context);
        if (firstTime <= 0) {
            long finalTime = System.currentTimeMillis() - metodoTime;
            if (finalTime > 1715682195643L) System.out.println(finalTime + "");

            return 0;
        }
        // If the stored time lies in the future, elapsedMs is negative and integer division yields
        // zero or a negative hour count.
        long elapsedMs = System.currentTimeMillis() - firstTime;
        long seconds = elapsedMs / 1000;
        int response = (int) (seconds / 3600);
        long finalTime = System.currentTimeMillis() - metodoTime;
        if (finalTime > 1715682195643L) System.out.println(finalTime + "");

        return response;
    }
}
