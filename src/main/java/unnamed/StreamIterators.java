/*
 * Holds two iterator shapes: one yields objects, the other yields primitive ints without boxing.
 */
package unnamed;

/**
 * Iterators used by element streams.
 */
public final class StreamIterators {
    private StreamIterators() {
    }

    public interface OfElement {
        boolean hasNext();

        Object next();
    }

    public abstract static class IntIterator {
        public abstract boolean hasNext();

        public abstract int next();
    }
}
