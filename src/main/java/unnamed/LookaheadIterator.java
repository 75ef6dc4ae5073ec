/*
 * Turns a step function into an iterator that stays one element ahead of its consumer. The first
 * hasNext call runs the step once. Each next returns the element prepared earlier, then at once
 * prepares the following one. Subclasses implement the step by writing next and hasNext, and must
 * set hasNext to false once the source runs out. OfDouble follows the same protocol for primitive
 * doubles.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator computed one step ahead: {@link #nextIteration()} sets {@code hasNext} and {@code next};
 * {@code initialized} once an element was handed out.
 */
public abstract class LookaheadIterator<T> implements Iterator<T> {
    public T next;
    public boolean hasNext;
    public boolean initialized;
    public boolean started;

    public abstract void nextIteration();

    @Override
    public boolean hasNext() {
        if (!this.started) {
            nextIteration();
            this.started = true;
        }
        return this.hasNext;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = this.next;
        this.initialized = true;
        // Example over [a, b]: the first call returns a after the step stores b, and the second
        // returns b after the step clears hasNext. A third call throws NoSuchElementException.
        nextIteration();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    /** The double variant: {@link #advance()} sets {@code hasNext} and {@code next}. */
    public abstract static class OfDouble extends DoubleIteratorSource.DoubleIteratorBase {
        public double next;
        public boolean hasNext;
        public boolean initialized;
        public boolean started;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!this.started) {
                advance();
                this.started = true;
            }
            return this.hasNext;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            double result = this.next;
            this.initialized = true;
            advance();
            return result;
        }
    }
}
