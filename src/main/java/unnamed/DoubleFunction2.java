/*
 * Function from a primitive double to a value, with helpers that wrap a throwing function so that
 * a failure yields null or a chosen default.
 */
package unnamed;

public interface DoubleFunction2<R> {
    R apply(double d);

    public static class DoubleFunctions {
        public static <R> DoubleFunction2<R> safe(final ThrowingDoubleFunction<? extends R, Throwable> function) {
            return orDefault(function, (R) null);
        }

        public static <R> DoubleFunction2<R> orDefault(final ThrowingDoubleFunction<? extends R, Throwable> function, final R defaultValue) {
            return new DoubleFunction2<R>() {
                @Override
                public final R apply(double d) {
                    try {
                        return function.apply(d);
                    } catch (Throwable th) {
                        // Any Throwable, Errors included, is swallowed here, and every failure
                        // returns the same default.
                        return defaultValue;
                    }
                }
            };
        }
    }
}
