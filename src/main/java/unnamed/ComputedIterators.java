package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterators whose elements are computed one step ahead.
 */
public final class ComputedIterators {
    private ComputedIterators() {
    }

    /** Int iterator: {@link #nextValue()} sets {@code hasNext} and {@code next}; {@code initialized} after the first step. */
    public abstract static class IntSource extends PrimitiveIterators.IntIterator {
        public int next;
        public boolean hasNext;
        public boolean initialized;

        public abstract void nextValue();

        @Override
        public boolean hasNext() {
            if (!this.initialized) {
                nextValue();
                this.initialized = true;
            }
            return this.hasNext;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = this.next;
            nextValue();
            return result;
        }
    }
}
