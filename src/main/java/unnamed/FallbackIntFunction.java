/*
 * Defines an int-to-R function type and factories that wrap a throwing function so any Throwable
 * gives a fallback value instead.
 */
package unnamed;

public interface FallbackIntFunction<R> {

    R apply(int value);

    class Factories {

        /**
         * Same as withDefault with a null fallback.
         */
        public static <R> FallbackIntFunction<R> safe(ThrowingIntFunction<? extends R, Throwable> delegate) {
            return withDefault(delegate, null);
        }

        public static <R> FallbackIntFunction<R> withDefault(
                final ThrowingIntFunction<? extends R, Throwable> delegate,
                final R defaultValue) {
            return new FallbackIntFunction<R>() {
                @Override
                public R apply(int value) {
                    // Catches Throwable, so Errors as well as exceptions turn into defaultValue.
                    try {
                        return delegate.apply(value);
                    } catch (Throwable e) {
                        return defaultValue;
                    }
                }
            };
        }

    }
}
