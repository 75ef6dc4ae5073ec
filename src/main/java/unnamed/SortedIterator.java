/*
 * Collects the source's elements into a list, sorts them with the comparator, then hands them out
 * one at a time through the inherited hasNextValue and nextValue fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends AbstractIterator<T> {
    public final Iterator<? extends T> source;
    public final Comparator<? super T> comparator;
    public Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> iterator, Comparator<? super T> comparator) {
        this.source = iterator;
        this.comparator = comparator;
    }

    @Override
    public void prepare() {
        if (!this.done) {
            List<T> list = IteratorUtil.toList(this.source);
            // Collections.sort is stable, so elements the comparator ranks equal keep their source
            // order.
            Collections.sort(list, this.comparator);
            this.sortedIterator = list.iterator();
        }
        // Records whether another sorted element exists and, if so, stores it as the next value.
        if (this.hasNextValue = this.sortedIterator.hasNext()) {
            this.nextValue = this.sortedIterator.next();
        }
    }
}
