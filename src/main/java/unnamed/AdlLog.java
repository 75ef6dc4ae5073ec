/*
 * Holds four log switches in volatile static fields, so values written by configure on one thread
 * are visible to others. configure sets all four together. Each switch is false until the first
 * call.
 */
package unnamed;

/**
 * The ad log switches that the server config sets.
 */
public final class AdlLog {
    private static volatile boolean logEnabled;
    private static volatile boolean uploadEnabled;
    private static volatile boolean consoleEnabled;
    private static volatile boolean fileEnabled;

    private AdlLog() {
    }

    public static void configure(boolean logEnabled, boolean uploadEnabled, boolean consoleEnabled, boolean fileEnabled) {
        AdlLog.logEnabled = logEnabled;
        AdlLog.uploadEnabled = uploadEnabled;
        AdlLog.consoleEnabled = consoleEnabled;
        AdlLog.fileEnabled = fileEnabled;
    }
}
