package unnamed;

import android.util.Log;

/**
 * Debug lines of the JSON field lookup, printed to logcat.
 */
public final class DebugLogger {
    private static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(Object msg) {
        Logger3.print(Log.DEBUG, TAG, msg);
    }
}
