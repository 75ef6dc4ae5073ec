/*
 * An Iterator of boxed Integers built on a primitive nextInt. next boxes the nextInt result, and
 * remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over int values.
 */
public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
