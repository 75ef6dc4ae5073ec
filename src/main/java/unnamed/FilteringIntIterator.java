/*
 * Iterates the int values of a keyed source and yields only those whose key/value pair passes an
 * IntIntPredicate. hasNext advances to the next match once and then caches the result in peeked,
 * so repeated hasNext calls skip nothing. nextInt returns the cached match and clears peeked, so
 * the following hasNext advances again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringIntIterator extends IntIterator {
    public final ObjectIterator source;
    public final IntIntPredicate predicate;

    public int current;
    public boolean hasPending;

    public boolean peeked;

    public FilteringIntIterator(ObjectIterator source, IntIntPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Every value read is stored in current, including rejected ones, but hasPending becomes true
     * only for a match.
     */
    public final void advance() {
        while (source.hasNext()) {
            int key = source.currentKey();
            int value = source.next();
            current = value;
            if (predicate.test(key, value)) {
                hasPending = true;
                return;
            }
        }
        hasPending = false;
    }

    @Override
    public int nextInt() {
        if (!peeked) {
            hasPending = hasNext();
        }
        if (!hasPending) {
            throw new NoSuchElementException();
        }
        peeked = false;
        return current;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasPending;
    }
}
