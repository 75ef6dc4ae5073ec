package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Look-ahead iterator: subclasses compute the next element in {@link #computeNext()} (or {@link #prepare()}),
 * setting {@code nextValue} and {@code hasNextValue}; {@code done} tells whether the first step ran.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {
    public T nextValue;
    public boolean hasNextValue;
    public T previousValue;
    public boolean hasPrevious;
    public boolean done;

    public void computeNext() {
        this.hasNextValue = false;
    }

    public void prepare() {
        computeNext();
    }

    @Override
    public boolean hasNext() {
        if (!this.done) {
            prepare();
            this.done = true;
        }
        return this.hasNextValue;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = this.nextValue;
        this.hasPrevious = true;
        prepare();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
