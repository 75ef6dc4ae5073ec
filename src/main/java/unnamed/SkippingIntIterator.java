/*
 * Drops the first numberToSkip values of the source lazily, on a hasNext call, and then passes the
 * rest through. Callers must call hasNext before next, because next itself skips nothing.
 */
package unnamed;

public class SkippingIntIterator extends StreamIterators.IntIterator {
    public final StreamIterators.IntIterator source;
    public final long numberToSkip;
    public long skipped;

    public SkippingIntIterator(StreamIterators.IntIterator source, long numberToSkip) {

        this.source = source;
        this.numberToSkip = numberToSkip;
        this.skipped = 0L;
    }

    @Override
    public boolean hasNext() {
        // With numberToSkip 2 over 5, 6, 7, the first hasNext discards 5 and 6, and next then
        // returns 7.
        while (source.hasNext() && skipped != numberToSkip) {
            source.next();
            skipped++;
        }
        return source.hasNext();
    }

    @Override
    public int next() {
        return source.next();
    }
}
