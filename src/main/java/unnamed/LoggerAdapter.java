/*
 * Forwards each log call unchanged to a LogWriter, which is built with default formatting when
 * none is given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A wrapper for a {@link LogWriter} to implement the {@link LogOutput}.
 */
public class LoggerAdapter implements LogOutput {

    @NonNull
    public final LogWriter logger;

    public LoggerAdapter() {
        this.logger = FormattedLogWriter.builder().build();
    }

    public LoggerAdapter(@NonNull LogWriter logger) {
        this.logger = Checks.notNull(logger);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        logger.log(priority, tag, msg);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        // Every priority and tag counts as loggable, so the adapter itself filters nothing.
        return true;
    }
}
