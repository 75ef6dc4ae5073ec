/*
 * Flattens an int iterator. Each source value is mapped to a ClosableSequence, and that sequence's
 * int iterator is drained in turn. All the searching happens in hasNext. Each sequence is closed
 * before the next source value is mapped, and once more when the source runs out, so at most one
 * sequence is held open at a time.
 */
package unnamed;

import java.util.NoSuchElementException;

public class IntFlatMapIterator extends DoubleIteratorSource.IntIterator {

    public final DoubleIteratorSource.IntIterator sourceIterator;
    public final FallbackIntFunction<? extends ClosableSequence> mapper;
    public DoubleIteratorSource.IntIterator currentIterator;
    public ClosableSequence currentCloseable;

    public IntFlatMapIterator(DoubleIteratorSource.IntIterator sourceIterator, FallbackIntFunction<? extends ClosableSequence> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        // An iterator exists only after hasNext has found a sequence with elements. Calling
        // nextInt before that throws NoSuchElementException.
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }
        return currentIterator.nextInt();
    }

    @Override
    public boolean hasNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            return true;
        }
        while (sourceIterator.hasNext()) {
            if (currentCloseable != null) {
                currentCloseable.close();
                currentCloseable = null;
            }
            int hour = sourceIterator.nextInt();
            ClosableSequence closeable = mapper.apply(hour);
            // A null mapping is skipped, so a source value may contribute no elements.
            if (closeable == null) {
                continue;
            }
            // An empty sequence is still kept here, so that the next pass of the loop, or the
            // cleanup after it, closes it.
            currentCloseable = closeable;
            if (closeable.intIterator().hasNext()) {
                currentIterator = closeable.intIterator();
                return true;
            }
        }
        if (currentCloseable != null) {
            currentCloseable.close();
            currentCloseable = null;
        }
        return false;
    }
}
