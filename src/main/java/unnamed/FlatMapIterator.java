/*
 * Flattens a source iterator into one stream of ints. Each source element is mapped to a sequence,
 * and advance() drains that sequence's iterator before mapping the next element. Results are
 * published through the inherited nextValue and hasNextValue fields.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends IntSources.IntSource {
    /**
     * Inner iterator being drained. It stays null until the mapper first returns a non-null
     * sequence.
     */
    public IntIterators.IntIterator currentIterator;
    public final Iterator<? extends T> sourceIterator;
    public final KeyFunction<? super T, ? extends ClosableSequence> mapper;

    public FlatMapIterator(Iterator<? extends T> sourceIterator, KeyFunction<? super T, ? extends ClosableSequence> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void advance() {
        // Try to advance from current inner iterator
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }
        // Need to get next source element
        while (sourceIterator.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                T sourceElement = sourceIterator.next();
                // A null sequence leaves currentIterator as it was, so the loop moves on to the
                // next element. Empty sequences are skipped the same way.
                ClosableSequence innerSequence = mapper.apply(sourceElement);
                if (innerSequence != null) {
                    currentIterator = innerSequence.iterator();
                }
            }
            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }
}
