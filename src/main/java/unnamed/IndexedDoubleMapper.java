/*
 * Maps an int key and a double to a double; Wrapper adapts a null-checked DoubleFunction by
 * ignoring the key and passing only the value.
 */
package unnamed;

public interface IndexedDoubleMapper {

    double apply(int key, double v);

    static class Wrapper {
        public static IndexedDoubleMapper wrap(final DoubleFunction f) {
            Preconditions.checkNotNull(f);
            return new IndexedDoubleMapper() {
                @Override
                public double apply(int key, double v) {
                    return f.applyAsDouble(v);
                }

            };
        }
    }
}
