package unnamed;

import android.util.Log;

/**
 * Progress lines of the notifications, printed to logcat.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void print(Object msg) {
        Logger3.print(Log.DEBUG, TAG, msg);
    }
}
