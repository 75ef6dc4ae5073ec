/*
 * Turns an iterator of objects into an int iterator, scoring each element with the ranker lazily
 * as it is pulled.
 */
package unnamed;

import java.util.Iterator;

public class TransformingIterator<T> extends DoubleIteratorSource.IntIterator {
    public final Iterator<? extends T> source;
    public final ValueRanker<? super T> mapper;

    public TransformingIterator(Iterator<? extends T> inner, ValueRanker<? super T> ranker) {
        this.source = inner;
        this.mapper = ranker;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public int nextMapped() {
        // Each call consumes exactly one source element.
        return this.mapper.score(this.source.next());
    }
}
