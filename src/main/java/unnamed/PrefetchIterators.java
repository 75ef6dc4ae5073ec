/*
 * Lets a subclass produce elements one step ahead. hasNext calls nextIteration once, lazily, on
 * its first use; next returns the prefetched value and then computes the following one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterators computed one step ahead.
 */
public final class PrefetchIterators {
    private PrefetchIterators() {
    }

    /** {@link #nextIteration()} sets {@code hasNextValue} and {@code nextValue}. */
    public abstract static class OfElement implements Iterator<Object> {
        public Object nextValue;
        public boolean hasNextValue;
        public boolean isInit;

        public abstract void nextIteration();

        @Override
        public boolean hasNext() {
            // isInit makes the first fetch wait until someone asks. Without it, nextValue would
            // not yet hold an element.
            if (!this.isInit) {
                nextIteration();
                this.isInit = true;
            }
            return this.hasNextValue;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The value is saved first because nextIteration overwrites nextValue.
            Object result = this.nextValue;
            nextIteration();
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }
}
