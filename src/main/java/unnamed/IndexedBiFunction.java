/*
 * Declares a three-argument function whose first argument is an int index, and a factory that
 * wraps a two-argument PairFunction as one that ignores the index.
 */
package unnamed;

public interface IndexedBiFunction<T, U, R> {
    R applyIndexed(int var1, T var2, U var3);

    public class Factory {
        public Factory() {
        }

        /**
         * The wrapper passes only the two values through, so every index gives the same result; a
         * null function is rejected before any wrapper is built.
         */
        public static <T, U, R> IndexedBiFunction<T, U, R> of(final PairFunction<? super T, ? super U, ? extends R> var0) {
            ArgumentChecks.requireNonNull(var0);
            return new IndexedBiFunction<T, U, R>() {
                @Override
                public R applyIndexed(int var1, T var2, U var3) {
                    return var0.apply(var2, var3);
                }
            };
        }
    }
}
