package unnamed;

import android.util.Log;

/**
 * Prints caught exceptions with their stack to logcat.
 */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(Object msg) {
        Logger3.print(Log.ERROR, TAG, msg);
    }
}
