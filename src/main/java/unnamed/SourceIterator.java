package unnamed;

/**
 * Iterator that can show its next element without taking it.
 */
public interface SourceIterator<T> {
    boolean hasNext();

    T peek();

    T next();
}
