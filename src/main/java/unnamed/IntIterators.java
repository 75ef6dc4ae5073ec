/*
 * Holds a minimal primitive int iterator whose next simply returns the abstract nextValue, so no
 * boxing takes place.
 */
package unnamed;

/**
 * Int iterators handing out primitive values.
 */
public final class IntIterators {
    private IntIterators() {
    }

    public abstract static class IntIterator {
        public abstract boolean hasNext();

        public abstract int nextValue();

        public int next() {
            return nextValue();
        }
    }
}
