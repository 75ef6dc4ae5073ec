/*
 * Writes log lines to logcat through one static print that every level method funnels into. A
 * Throwable message becomes its full stack trace, any other value its String.valueOf text, and a
 * null tag falls back to the class tag. The level methods differ only in the priority they pass,
 * with several names sharing each level. forTag builds an instance that prints DEBUG lines under
 * one fixed tag. The isDebug family only reports logcat's level; print itself never consults it.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines of the ad framework, printed to logcat. The second argument may be any value (text, a view, an error);
 * a null tag prints under this class's tag. Debug output is on when logcat's level for the tag allows DEBUG
 * ({@code adb shell setprop log.tag.Logger3 DEBUG}).
 */
public final class Logger3 {
    private static final String TAG = "Logger3";

    /**
     * Tag of every line this instance logs; a null tag makes print use the class tag instead.
     */
    private final String tag;

    private Logger3(String tag) {
        this.tag = tag;
    }

    /** A logger bound to one tag. */
    public static Logger3 forTag(String tag) {
        return new Logger3(tag);
    }

    public void log(Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static boolean isDebug() {
        // Checks the class tag, not an instance's bound tag, so one setprop changes the answer for
        // every caller.
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isLoggable() {
        return isDebug();
    }

    static void print(int priority, Object tag, Object msg) {
        String text;
        if (msg instanceof Throwable) {
            // Gives the exception's class, message and stack frames, not just its toString.
            text = Log.getStackTraceString((Throwable) msg);
        } else {
            text = String.valueOf(msg);
        }
        // Log.println writes at the given priority whatever isLoggable reports, so a caller that
        // wants quiet output has to check isDebug itself.
        Log.println(priority, tag == null ? TAG : String.valueOf(tag), text);
    }

    public static void v(Object tag, Object msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void d(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(Object tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void debug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(Object tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void error(Object tag, Object msg, Throwable tr) {
        // The trace goes on its own line after the text; a null msg prints as the word null before
        // it.
        print(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void log(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    /** A line of a waterfall's progress; {@code important} lines print at INFO level. */
    public static void log(Object tag, Object msg, boolean important) {
        // Example: important true writes at INFO and false at DEBUG, so routine steps can be
        // filtered out by level.
        print(important ? Log.INFO : Log.DEBUG, tag, msg);
    }

    public static void trace(Object tag, Object msg, boolean important) {
        log(tag, msg, important);
    }

    public static void logVerbose(Object tag, Object msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void logDebug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logDetail(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logProgress(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logStage(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logDecision(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logInfo(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logMessage(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logEvent(Object tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logWarn(Object tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void logWarning(Object tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void logError(Object tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }
}
