package unnamed;

import android.util.Log;

/**
 * Log lines of the home page, printed to logcat.
 */
public final class LogHelper {
    private static final String TAG = "LogHelper";

    private LogHelper() {
    }

    public static void log(Object msg) {
        Logger3.print(Log.DEBUG, TAG, msg);
    }
}
