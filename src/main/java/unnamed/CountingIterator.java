/*
 * An endless int iterator: hasNext is always true, and each nextInt returns source.count().
 */
package unnamed;

public class CountingIterator extends DoubleIteratorSource.IntIterator {
    public final Counter source;

    public CountingIterator(Counter source) {
        this.source = source;
    }

    @Override
    public int nextInt() {
        return source.count();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
