/*
 * Null checks that throw a bare NullPointerException or return the argument, and a double hash
 * equal to Double's own hashCode.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj) {
        return requireNonNull(obj);
    }

    public static int hash(double value) {
        return Double.valueOf(value).hashCode();
    }
}
