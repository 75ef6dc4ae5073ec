/*
 * Yields every element of the first iterator and then every element of the second. It switches to
 * the second once the first reports no more. Each computeNext call stores one element in the
 * inherited nextValue and hasNextValue fields, or clears hasNextValue when both are exhausted.
 */
package unnamed;

import java.util.Iterator;

public class ConcatIterator<T> extends AbstractIterator<T> {
    public final Iterator<? extends T> first;
    public final Iterator<? extends T> second;
    public boolean useFirst;

    public ConcatIterator(Iterator<? extends T> first, Iterator<? extends T> second) {
        this.first = first;
        this.second = second;
        this.useFirst = true;
    }

    @Override
    public void computeNext() {
        if (this.useFirst) {
            if (this.first.hasNext()) {
                this.nextValue = this.first.next();
                this.hasNextValue = true;
                return;
            }
            // Once cleared, useFirst stays false, so the first iterator is never queried again
            // even if it later has elements.
            this.useFirst = false;
        }
        if (this.second.hasNext()) {
            this.nextValue = this.second.next();
            this.hasNextValue = true;
        } else {
            this.hasNextValue = false;
        }
    }
}
