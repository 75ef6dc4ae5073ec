package unnamed;

/**
 * One output of {@link ErrorLogger}: says which lines it takes and writes them.
 */
public interface LogOutput {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
