package unnamed;

import android.util.Log;

/**
 * Log lines of the push receivers and widget worker, printed to logcat.
 */
public final class AppLogger2 {
    private static final String TAG = "AppLogger2";

    private AppLogger2() {
    }

    public static void info(Object msg) {
        Logger3.print(Log.INFO, TAG, msg);
    }

    public static void log(Object msg) {
        Logger3.print(Log.DEBUG, TAG, msg);
    }

    public static void log(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }
}
