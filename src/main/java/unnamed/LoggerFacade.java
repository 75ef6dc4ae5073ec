/*
 * Static logging front that passes every call to one shared LogHandler, which starts as a
 * DefaultLogger.
 */
package unnamed;

public class LoggerFacade {
    public static LogHandler logger = new DefaultLogger();

    public static void debug(String message) {
        logger.debug(message);
    }

    public static void error(String message, Throwable e) {
        logger.error(message, e);
    }

    public static void info(String message) {
        logger.info(message);
    }

    /**
     * The new handler replaces the old one for all later calls, from any caller; once it is set to
     * null, each logging method throws a NullPointerException.
     */
    public static void setLogger(LogHandler logger) {
        LoggerFacade.logger = logger;
    }

    public static void verbose(String message, Throwable e) {
        logger.verbose(message, e);
    }

    public static void warn(String message, Throwable e) {
        logger.warn(message, e);
    }
}
