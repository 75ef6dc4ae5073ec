/*
 * Yields source elements until the predicate returns true for the next element paired with the one
 * last yielded; that element and all later ones are not yielded.
 */
package unnamed;

public class PairwiseTakeUntilIterator<T> extends AbstractIterator<T> {
    public final SourceIterator<? extends T> source;
    public final FilterPredicate<? super T> predicate;

    public PairwiseTakeUntilIterator(SourceIterator<? extends T> source, FilterPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // The predicate is consulted only while hasPrevious is true, and it sees the element
        // peeked next and the element last taken.
        this.hasNextValue = this.source.hasNext() && (!this.hasPrevious || !this.predicate.test(this.source.peek(), this.previousValue));
        if (this.hasNextValue) {
            this.previousValue = this.source.next();
        }

    }
}
