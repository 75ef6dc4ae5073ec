/*
 * Static helpers that forward each message to Logger3.print at a fixed android.util.Log priority.
 * Several method names share the same priority, so they produce identical output.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines of the ad loaders, printed to logcat (a null tag prints under this class's tag).
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void debug(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }

    public static void info(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    public static void warn(Object tag, Object msg) {
        Logger3.print(Log.WARN, tag == null ? TAG : tag, msg);
    }

    public static void error(Object tag, Object msg) {
        Logger3.print(Log.ERROR, tag == null ? TAG : tag, msg);
    }

    /**
     * Prints at INFO exactly like info and logInfo; nothing in the output marks the line as
     * bidding.
     */
    public static void logBidding(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    /**
     * Prints at WARN, the same as warn.
     */
    public static void logWarn(Object tag, Object msg) {
        Logger3.print(Log.WARN, tag == null ? TAG : tag, msg);
    }

    public static void logInfo(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }
}
