package unnamed;

import android.util.Log;

/**
 * Trace lines of the city weather page's life cycle, printed to logcat when logging is on.
 */
public final class PageTracer {
    private static final String TAG = "PageTracer";

    private PageTracer() {
    }

    public static void trace(String step) {
        trace(step, false);
    }

    /** {@code important}: printed as a warning. */
    public static void trace(String step, boolean important) {
        Logger3.print(important ? Log.WARN : Log.DEBUG, TAG, step);
    }
}
