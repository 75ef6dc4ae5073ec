package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The analytics module's log: {@link #init} sets the lowest level written (android.util.Log levels) and the tag.
 */
public final class AnalyticsSdk {
    private static volatile int level = Log.INFO;
    private static volatile String tag = "Analytics";

    private AnalyticsSdk() {
    }

    public static void init(Context context, int logLevel, String logTag) {
        level = logLevel;
        if (logTag != null && !logTag.isEmpty()) {
            tag = logTag;
        }
    }

    public static void logError(String where, String message) {
        if (Log.ERROR >= level) {
            Log.e(tag, where + ": " + message);
        }
    }
}
