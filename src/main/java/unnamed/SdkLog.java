package unnamed;

import android.util.Log;

/**
 * Log lines of the banner renderer, printed to logcat.
 */
public final class SdkLog {
    private static final String TAG = "SdkLog";

    private SdkLog() {
    }

    public static void d(Object tag, Object msg) {
        Logger3.print(Log.DEBUG, tag == null ? TAG : tag, msg);
    }

    public static void w(Object tag, Object msg) {
        Logger3.print(Log.WARN, tag == null ? TAG : tag, msg);
    }
}
