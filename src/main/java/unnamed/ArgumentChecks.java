/*
 * Returns its argument unchanged, or throws a NullPointerException without a message when the
 * argument is null.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
