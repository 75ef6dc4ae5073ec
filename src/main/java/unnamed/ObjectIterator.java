package unnamed;

/**
 * Walks int entries: {@link #currentKey()} is the key of the entry that {@link #next()} hands out.
 */
public interface ObjectIterator {
    boolean hasNext();

    int currentKey();

    int next();
}
