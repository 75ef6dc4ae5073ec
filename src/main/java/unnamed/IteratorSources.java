package unnamed;

import java.util.NoSuchElementException;

/**
 * Int iterators computed one step ahead (the int side of {@link PrimitiveExtIterators}).
 */
public final class IteratorSources {
    private IteratorSources() {
    }

    /** {@link #advance()} sets {@code hasValue} and {@code current}; {@code started} once the first step ran. */
    public abstract static class IntSource extends DoubleIteratorSource.IntIterator {
        public int current;
        public boolean hasValue;
        public boolean started;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!this.started) {
                advance();
                this.started = true;
            }
            return this.hasValue;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = this.current;
            advance();
            return result;
        }
    }
}
