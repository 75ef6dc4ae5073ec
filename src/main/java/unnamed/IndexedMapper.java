package unnamed;

/**
 * An {@link IndexedMapper} interprets each input value together with its index
 * via {@link #applyIndexed(int, Object)}. It can be used with lambdas and method references
 * in the form {@code (index, value) -> result}.
 */
public interface IndexedMapper<T, R> {

    /**
     * @param index   the index of the element to transform.
     * @param element the input value.
     * @return the transformation result.
     */
    R applyIndexed(int index, T element);

    /**
     * Adapter functions for {@link IndexedMapper} instances.
     */
    class Adapters {

        /**
         * Adapts a {@link KeyFunction} to {@link IndexedMapper}; the index is ignored.
         *
         * @param function the adaptee.
         * @param <T>      arbitrary type of input value.
         * @param <R>      arbitrary type of transformation result.
         * @return an adapted instance.
         */
        public static <T, R> IndexedMapper<T, R> of(KeyFunction<? super T, ? extends R> function) {
            Preconditions.checkNotNull(function);
            return new IndexedMapper<T, R>() {
                @Override
                public R applyIndexed(int index, T element) {
                    return function.apply(element);
                }
            };
        }

    }

}
