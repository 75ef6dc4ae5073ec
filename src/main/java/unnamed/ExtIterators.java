package unnamed;

import java.util.NoSuchElementException;

/**
 * Int iterators that carry an accumulated value.
 */
public final class ExtIterators {
    private ExtIterators() {
    }

    /** {@link #advance()} sets {@code hasNext} and {@code accumulated}; {@code hasAccumulated} once a value was handed out. */
    public abstract static class IntSource extends DoubleIteratorSource.IntIterator {
        public boolean hasNext;
        public boolean hasAccumulated;
        public int accumulated;
        public boolean isInit;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!this.isInit) {
                advance();
                this.isInit = true;
            }
            return this.hasNext;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = this.accumulated;
            this.hasAccumulated = true;
            advance();
            return result;
        }
    }
}
