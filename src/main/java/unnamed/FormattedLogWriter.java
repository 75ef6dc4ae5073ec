/*
 * Turns each log call into one comma-separated line and prints it to logcat. The builder carries
 * only the base tag, which defaults to FormattedLog and has no setter. Each log call joins that
 * tag with the per-call tag, stamps the time and level name, and hands the record to the logcat
 * target.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each log line as one comma-separated record (time, level, tag, message) to its {@link LogWriter},
 * logcat. Made with {@link #builder()}.
 */
public final class FormattedLogWriter implements LogWriter {
    private static final String SEPARATOR = ",";

    private final LogWriter target;
    private final SimpleDateFormat dateFormat;
    private final String tag;

    private FormattedLogWriter(Builder builder) {
        this.target = (priority, t, message) -> Log.println(priority, t, message);
        this.dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US);
        this.tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // A null per-call tag, or one equal to the base tag, keeps the base tag alone; otherwise
        // both are joined, so Net gives FormattedLog-Net.
        String fullTag = onceOnlyTag == null || onceOnlyTag.equals(tag) ? tag : tag + "-" + onceOnlyTag;
        String time;
        // SimpleDateFormat is not thread-safe, so threads share it only under this lock.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date());
        }
        // Newlines become <br> markers so one call always yields one line; message must not be
        // null, since replace is called on it.
        String record = time + SEPARATOR + level(priority) + SEPARATOR + fullTag + SEPARATOR
                + message.replace("\n", " <br> ");
        target.log(priority, fullTag, record);
    }

    private static String level(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            // Any priority outside logcat's six levels is written as UNKNOWN.
            default:
                return "UNKNOWN";
        }
    }

    public static final class Builder {
        private String tag = "FormattedLog";

        private Builder() {
        }

        public FormattedLogWriter build() {
            return new FormattedLogWriter(this);
        }
    }
}
