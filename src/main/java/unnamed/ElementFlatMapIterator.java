/*
 * Flattens a source iterator into one sequence of elements. Each source item is mapped to an
 * ElementStream, and that stream's iterator is drained before the next source item is pulled.
 * nextIteration sets the inherited nextValue and hasNextValue fields, and it skips inner streams
 * that start empty until one yields a value or the source runs out.
 */
package unnamed;

import java.util.Iterator;

public class ElementFlatMapIterator<T> extends PrefetchIterators.OfElement {
    public final Iterator<? extends T> sourceIterator;
    public final KeyFunction<? super T, ? extends ElementStream> mapper;
    public StreamIterators.OfElement currentIterator;

    public ElementFlatMapIterator(Iterator<? extends T> sourceIterator, 
                          KeyFunction<? super T, ? extends ElementStream> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void nextIteration() {
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }

        while (sourceIterator.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                T next = sourceIterator.next();
                ElementStream mapped = mapper.apply(next);
                // A null stream keeps the exhausted inner iterator, so the loop moves on
                if (mapped != null) {
                    currentIterator = mapped.iterator();
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        // This point is reached only after both the source and the current inner iterator are
        // exhausted.
        hasNextValue = false;
    }
}
