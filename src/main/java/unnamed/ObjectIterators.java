package unnamed;

/**
 * Iterators that tell the index of the next element.
 */
public final class ObjectIterators {
    private ObjectIterators() {
    }

    public interface ObjectIterator {
        boolean hasNext();

        int nextIndex();

        int next();
    }
}
