package unnamed;

/**
 * Where a formatted log line goes (logcat, a file, ...).
 */
public interface LogWriter {
    void log(int priority, String tag, String message);
}
