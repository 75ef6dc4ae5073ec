/*
 * Static helpers that forward each message to Logger3.print at a fixed android.util.Log priority,
 * using this class's tag when the caller passes null. The method names are aliases: four share
 * INFO, three share DEBUG, two share ERROR, and one prints at WARN.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines of the ad loaders, printed to logcat (a null tag prints under this class's tag).
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void log(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }

    public static void logError(Object tag, Object msg) {
        Logger3.print(Log.ERROR, tag == null ? TAG : tag, msg);
    }

    public static void logInfo(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    /**
     * Prints at INFO exactly like logInfo, info and logi; nothing in the output marks the line as
     * bidding.
     */
    public static void logBidding(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    public static void info(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    public static void debug(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }

    public static void error(Object tag, Object msg) {
        Logger3.print(Log.ERROR, tag == null ? TAG : tag, msg);
    }

    public static void logi(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    /**
     * The only method here that prints at WARN.
     */
    public static void logw(Object tag, Object msg) {
        Logger3.print(Log.WARN, tag == null ? TAG : tag, msg);
    }

    /**
     * Prints at DEBUG, the same as log and debug.
     */
    public static void logd(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }
}
