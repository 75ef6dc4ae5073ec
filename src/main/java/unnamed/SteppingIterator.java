/*
 * Yields every skipCount-th element of a wrapped int iterator; for example, with 1..7 and a step
 * of 3 it yields 1, 4, 7.
 */
package unnamed;

public class SteppingIterator extends PrimitiveIterators.IntIterator {
    public final PrimitiveIterators.IntIterator delegate;
    public final int skipCount;

    public SteppingIterator(PrimitiveIterators.IntIterator iterator, int step) {
        this.delegate = iterator;
        this.skipCount = step;
    }

    // returns one element, then skips the next skipCount - 1
    @Override
    public int nextInt() {
        int ret = this.delegate.nextInt();
        int i = 1;
        // Stops at the end of the source, so a short tail causes no error; a step of 1 or less
        // skips nothing.
        while (i < this.skipCount && this.delegate.hasNext()) {
            this.delegate.nextInt();
            i++;
        }
        return ret;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }
}
