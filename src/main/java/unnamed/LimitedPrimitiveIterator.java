/*
 * Skips the first limit values of the wrapped double iterator, then passes the rest through
 * unchanged.
 */
package unnamed;

public class LimitedPrimitiveIterator extends DoubleIteratorSource.DoubleIteratorBase {
    public final DoubleIteratorSource.DoubleIteratorBase delegate;
    public final long limit;
    public long count;

    public LimitedPrimitiveIterator(DoubleIteratorSource.DoubleIteratorBase delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public boolean hasNext() {
        // Skipping happens on the first hasNext call and stops when count reaches limit or the
        // source runs out. nextDouble does no skipping, so hasNext must be called first. With
        // limit 2 over 1, 2, 3, only 3 is returned.
        while (this.delegate.hasNext() && this.count != this.limit) {
            this.delegate.nextDouble();
            ++this.count;
        }

        return this.delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        return this.delegate.nextDouble();
    }
}
