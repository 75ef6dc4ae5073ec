/*
 * Null checks that throw NullPointerException with a message and otherwise return the argument, so
 * they can wrap an expression inline. requireNonNull and notNull use the default message.
 */
package unnamed;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg) {
        return checkNotNull(arg, "Argument must not be null");
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T requireNonNull(T arg) {
        return checkNotNull(arg);
    }

    public static <T> T notNull(T arg) {
        return checkNotNull(arg);
    }
}
