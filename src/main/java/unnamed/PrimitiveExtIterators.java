package unnamed;

import java.util.NoSuchElementException;

/**
 * Long iterators computed one step ahead.
 */
public final class PrimitiveExtIterators {
    private PrimitiveExtIterators() {
    }

    /** {@link #advance()} sets {@code hasNext} and {@code nextValue}; {@code first} once the first step ran. */
    public abstract static class AbstractIterator extends PrimitiveIterators.AbstractLongIterator {
        public long nextValue;
        public boolean hasNext;
        public boolean first;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!this.first) {
                advance();
                this.first = true;
            }
            return this.hasNext;
        }

        @Override
        public long nextLong() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            long result = this.nextValue;
            advance();
            return result;
        }
    }
}
