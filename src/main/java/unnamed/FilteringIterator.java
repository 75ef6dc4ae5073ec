/*
 * Iterator adapter that passes source elements through until the predicate accepts one, fetching
 * ahead through the lookahead base class.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator<T> extends LookaheadIterator<T> {
    public final Iterator<? extends T> iterator;

    public final ItemPredicate<? super T> predicate;

    public FilteringIterator(Iterator<? extends T> it, ItemPredicate<? super T> predicate) {
        this.iterator = it;
        this.predicate = predicate;
    }

    @Override
    public void nextIteration() {
        // stops after the first element that matches the predicate
        boolean more;
        // The predicate tests the element already fetched, so a matching element is still produced
        // before hasNext turns false; before initialization nothing is tested.
        if (this.iterator.hasNext() && (!initialized || !this.predicate.test(next))) {
            more = true;
        } else {
            more = false;
        }
        hasNext = more;
        if (more) {
            next = this.iterator.next();
        }
    }
}
