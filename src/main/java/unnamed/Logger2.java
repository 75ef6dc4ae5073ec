package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Log lines of the ad and report code, printed to logcat; {@link #getInstance} gives the event tracker that prints
 * each reported event with its payload. Debug output is on when logcat's level for the tag allows DEBUG.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";
    /** Longest piece logcat takes in one line. */
    private static final int MAX_LINE = 4000;
    private static volatile Logger2 instance;

    private Logger2() {
    }

    public static Logger2 getInstance(Context context) {
        if (instance == null) {
            synchronized (Logger2.class) {
                if (instance == null) {
                    instance = new Logger2();
                }
            }
        }
        return instance;
    }

    /** Prints a reported event and its payload. */
    public void track(String event, JSONObject output) {
        if (isEnabled()) {
            print(Log.DEBUG, TAG, event + " " + output);
        }
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isDebug() {
        return isEnabled();
    }

    private static void print(int priority, Object tag, Object msg) {
        Logger3.print(priority, tag == null ? TAG : tag, msg);
    }

    public static void d(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void debug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(Object tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void log(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    /** Prints a formatted line ({@link String#format}). */
    public static void log(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag == null || tag instanceof CharSequence ? tag : tag.getClass().getSimpleName(),
                String.format(format, args));
    }

    public static void print(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logVerbose(Object tag, Object msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void logDebug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logDetail(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logInfo(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logError(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    /** Prints a long text in pieces logcat does not cut. */
    public static void logLong(Object tag, Object msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LINE) {
            print(Log.DEBUG, tag, text.substring(start, Math.min(text.length(), start + MAX_LINE)));
        }
    }
}
