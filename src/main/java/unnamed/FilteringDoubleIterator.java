/*
 * Filters an indexed double source lazily: hasNext advances to the first value that
 * predicate(index, value) accepts, caches it, and sets peeked; nextDouble returns the cached value
 * and clears peeked.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringDoubleIterator extends DoubleIteratorSource.DoubleIteratorBase {
    public final IndexedIteratorSource.IndexedDoubleIterator source;
    public final IndexDoublePredicate predicate;
    public boolean peeked;
    public boolean hasNextValue;
    public double currentValue;

    public FilteringDoubleIterator(IndexedIteratorSource.IndexedDoubleIterator source, IndexDoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    public final void advance() {
        while (source.hasNext()) {
            // The index is read before next() so the predicate sees the index of the value about
            // to be consumed.
            int candidateIndex = source.index();
            double candidateValue = currentValue = source.next();
            if (predicate.test(candidateIndex, candidateValue)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public double nextDouble() {
        if (!peeked) {
            // When hasNext was not called first, this call does the advancing itself, so calling
            // nextDouble twice in a row still works.
            hasNextValue = hasNext();
        }
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        // Clearing peeked makes the next hasNext advance past the value just returned.
        peeked = false;
        return currentValue;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasNextValue;
    }
}
