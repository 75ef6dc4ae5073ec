/*
 * Every call to log can write several lines through the writer. First comes an optional thread
 * line, then up to methodCount stack frames, outermost first and indented deeper each time, and
 * then the message one line at a time. All settings are copied from the Builder once, when the
 * object is built.
 */
package unnamed;

import android.util.Log;

/**
 * Formats a log line (optional thread name and calling methods above the message, one output line per message line)
 * and hands it to its {@link LogWriter}, logcat by default. Made with {@link #newBuilder()}.
 */
public final class LogFormat implements LogWriter {
    private final LogWriter logStrategy;
    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private LogFormat(Builder builder) {
        this.logStrategy = builder.logStrategy != null ? builder.logStrategy : (priority, t, message) -> Log.println(priority, t, message);
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // With tag "App" and call tag "Net" the result is "App-Net". A call tag that is null or
        // equal to "App" gives just "App". With no builder tag and a null call tag, the fixed name
        // is used.
        String fullTag = tag == null ? (onceOnlyTag == null ? "LogFormat" : onceOnlyTag)
                : (onceOnlyTag == null || onceOnlyTag.equals(tag) ? tag : tag + "-" + onceOnlyTag);
        if (showThreadInfo) {
            logStrategy.log(priority, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // The first three entries of the trace are skipped, then methodOffset more. Both
            // bounds are clamped to the trace length, so a large offset prints no frames. With
            // methodCount 2 and offset 0, entries 4 and then 3 are printed.
            int start = Math.min(trace.length, methodOffset + 3);
            int end = Math.min(trace.length, start + methodCount);
            StringBuilder indent = new StringBuilder();
            for (int i = end - 1; i >= start; i--) {
                StackTraceElement e = trace[i];
                logStrategy.log(priority, fullTag, indent + e.getClassName() + "." + e.getMethodName()
                        + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
                indent.append("   ");
            }
        }
        // split drops trailing empty strings, so a message ending in a newline prints no blank
        // last line. A null message throws here.
        for (String line : message.split("\n")) {
            logStrategy.log(priority, fullTag, line);
        }
    }

    public static final class Builder {
        private LogWriter logStrategy;
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag;

        private Builder() {
        }

        public Builder logStrategy(LogWriter val) {
            logStrategy = val;
            return this;
        }

        public Builder showThreadInfo(boolean val) {
            showThreadInfo = val;
            return this;
        }

        public Builder methodCount(int val) {
            methodCount = val;
            return this;
        }

        public Builder methodOffset(int val) {
            methodOffset = val;
            return this;
        }

        public Builder tag(String val) {
            tag = val;
            return this;
        }

        public LogFormat build() {
            return new LogFormat(this);
        }
    }
}
