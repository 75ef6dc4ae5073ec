package unnamed;

import android.util.Log;

/**
 * Debug lines of the push registrars, printed to logcat.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(Object msg) {
        Logger3.print(Log.DEBUG, TAG, msg);
    }
}
