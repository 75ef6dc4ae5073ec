package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log facade: each line goes to every {@link LogOutput} added with {@link #addAdapter} that takes it,
 * or to logcat while none is added.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";
    private static final List<LogOutput> adapters = new ArrayList<>();

    private ErrorLogger() {
    }

    public static void addAdapter(LogOutput adapter) {
        synchronized (adapters) {
            adapters.add(adapter);
        }
    }

    private static void print(int priority, String tag, String message) {
        List<LogOutput> targets;
        synchronized (adapters) {
            targets = new ArrayList<>(adapters);
        }
        if (targets.isEmpty()) {
            Log.println(priority, tag == null ? TAG : tag, message);
            return;
        }
        for (LogOutput adapter : targets) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    public static void log(String message) {
        print(Log.DEBUG, null, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        print(Log.DEBUG, tag, String.valueOf(message));
    }

    public static void error(String message) {
        print(Log.ERROR, null, String.valueOf(message));
    }

    public static void logError(String message) {
        print(Log.ERROR, null, String.valueOf(message));
    }

    /** Prints an exception caught in {@code className}.{@code methodName}, with its stack. */
    public static void logException(Throwable e, String className, String methodName) {
        print(Log.ERROR, className, methodName + ": " + Log.getStackTraceString(e));
    }
}
