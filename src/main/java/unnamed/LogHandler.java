package unnamed;

/**
 * Where LoggerFacade sends its lines; the app may put its own in with LoggerFacade.setLogger.
 */
public interface LogHandler {
    void debug(String message);

    void error(String message, Throwable e);

    void info(String message);

    void verbose(String message, Throwable e);

    void warn(String message, Throwable e);
}
