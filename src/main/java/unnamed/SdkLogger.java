package unnamed;

import android.util.Log;

/**
 * Log lines of the ad configuration, printed to logcat (a null tag prints under this class's tag).
 */
public final class SdkLogger {
    private static final String TAG = "SdkLogger";

    private SdkLogger() {
    }

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void info(Object tag, Object msg) {
        Logger3.print(Log.INFO, tag == null ? TAG : tag, msg);
    }

    public static void debug(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }

    public static void warn(Object tag, Object msg) {
        Logger3.print(Log.WARN, tag == null ? TAG : tag, msg);
    }

    public static void log(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }
}
