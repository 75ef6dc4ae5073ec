package unnamed;

import java.io.Closeable;

/**
 * A sequence of int values that holds a resource until it is closed.
 */
public interface ClosableSequence extends Closeable {
    IntIterators.IntIterator iterator();

    DoubleIteratorSource.IntIterator intIterator();

    @Override
    void close();
}
